package com.melvevia.gridmemo.pojo.dto.req

/**
 * 账号密码登录，以表单参数提交
 */
data class LoginReqDTO(
    val username: String = "",
    val password: String = "",
)
