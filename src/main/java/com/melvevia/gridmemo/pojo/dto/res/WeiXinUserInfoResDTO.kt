/*
 * Holds WeiXin user profile data; every field is nullable, including the privilege array and
 * numeric sex.
 */
package com.melvevia.gridmemo.pojo.dto.res

data class WeiXinUserInfoResDTO(
        val openId: String?,
        val nickname: String?,
        val sex: Int?,
        val province: String?,
        val city: String?,
        val country: String?,
        val headimgurl: String?,
        val privilege: Array<String>?,
        val unionid: String?
)
