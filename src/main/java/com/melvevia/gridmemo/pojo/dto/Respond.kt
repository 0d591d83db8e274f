package com.melvevia.gridmemo.pojo.dto

/**
 * 网络请求的统一返回 {code, data}；调用方以匿名子类 object : Respond<T>() {} 交给 Gson，
 * 由泛型父类得到 data 的类型。
 */
open class Respond<T> {
    val code: Int = 0
    val data: T? = null
}
