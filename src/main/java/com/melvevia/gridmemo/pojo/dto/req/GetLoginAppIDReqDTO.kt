/*
 * Carries one integer plat field, which falls back to 3 whenever the caller omits it.
 */
package com.melvevia.gridmemo.pojo.dto.req

data class GetLoginAppIDReqDTO(
    val plat: Int = 3
)
