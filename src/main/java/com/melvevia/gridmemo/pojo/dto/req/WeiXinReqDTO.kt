/*
 * Request body holding an integer plat plus the code and state strings returned by WeChat.
 */
package com.melvevia.gridmemo.pojo.dto.req

data class WeiXinReqDTO(

    /**
     * 登录方式
     */
    val plat:Int,

    /**
     * 微信返回的code
     */
    val code:String,

    /**
     * 微信返回的state
     */
    val state:String
)
