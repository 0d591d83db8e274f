/*
 * Request holding an access_token and an openid, both required non-null strings.
 */
package com.melvevia.gridmemo.pojo.dto.req

data class WeiXinUserInfoReqDTO(

    /**
     * 接口调用凭证
     */
    val access_token:String,

    /**
     * 用户的唯一标识
     */
    val  openid:String
)
