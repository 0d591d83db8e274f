package com.melvevia.gridmemo.manager

import com.melvevia.gridmemo.helper.OkHttp3Helper
import java.io.InputStream

/**
 * Internal, so only code in this module can use it. Each request method suspends and returns the
 * response parsed into the given class. Download instead passes the stream and its length to the
 * callback.
 */
internal interface HttpManager {
    /**
     * 返回okHttp3的客户端
     */
    fun getHttpHelper(): OkHttp3Helper

    /**
     * 使用 Get 方法请求服务器数据并解析成 clazz 对象。
     * json返回结果为值对象的json，即{...}
     *
     * @param url   服务器接口地址
     * @param clazz 需要解析对象的类
     * @return T
     */
    suspend fun <T> get(obj: Any?, url: String, clazz: Class<T>): T

    /**
     * 使用 Post 方法请求服务器数据并解析成 clazz 对象。
     * json返回结果为值对象的json，即{...}
     *
     * @param url    服务器接口地址
     * @param clazz  需要解析对象的类
     * @return T
     */
    suspend fun <T> postParams(obj: Any?, url: String, clazz: Class<T>): T

    /**
     * 使用 Post 方法请求服务器数据并解析成 clazz 对象。
     * json返回结果为值对象的json，即{...}
     *
     * @param url    服务器接口地址
     * @param clazz  需要解析对象的类
     * @return T
     */
    suspend fun <T> postJson(obj: Any?, url: String, clazz: Class<T>): T

    /**
     * 使用 Put 方法请求服务器数据并解析成 clazz 对象。
     * json返回结果为值对象的json，即{...}
     *
     * @param url    服务器接口地址
     * @param clazz  需要解析对象的类
     * @return T
     */
    suspend fun <T> put(obj: Any?, url: String, clazz: Class<T>): T

    /**
     * 使用 Delete 方法请求服务器数据并解析成 clazz 对象。
     * json返回结果为值对象的json，即{...}
     *
     * @param url    服务器接口地址
     * @param clazz  需要解析对象的类
     * @return T
     */
    suspend fun <T> delete(obj: Any?, url: String, clazz: Class<T>): T

    /**
     * 下载文件
     *
     * @param url       文件的url
     * @param callback  回调文件流和文件大小
     */
    suspend fun download(url: String, callback: (InputStream, Long) -> Unit)
}
