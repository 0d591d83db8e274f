/*
 * Response with two non-null strings: appid and state.
 */
package com.melvevia.gridmemo.pojo.dto.res

data class GetLoginAppIDResDTO(
    val appid: String,
    val state: String,
)
