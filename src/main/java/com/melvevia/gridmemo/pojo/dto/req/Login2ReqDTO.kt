package com.melvevia.gridmemo.pojo.dto.req

/**
 * All four fields default to empty strings, so none is ever null.
 */
data class Login2ReqDTO(
    // 微信授权后获取得到的 openid
    val openid: String = "",
    // 微信授权后获取得到的 微信昵称
    val nickname: String = "",
    // 微信授权后获取得到的 微信头像地址
    val headimgurl: String = "",
    // 微信用户唯一ID
    val unionid: String = "",

)
