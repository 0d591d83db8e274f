/*
 * Wraps one access token field, which is allowed to be null.
 */
package com.melvevia.gridmemo.pojo.dto.res

data class WeiXinResDTO(val access_token: String?)
