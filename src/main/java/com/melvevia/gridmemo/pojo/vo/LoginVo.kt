/*
 * Holds a read-only accessToken and tokenType pair, both defaulting to empty strings.
 */
package com.melvevia.gridmemo.pojo.vo

data class LoginVo(
    val accessToken: String = "",
    val tokenType: String = "",
)
