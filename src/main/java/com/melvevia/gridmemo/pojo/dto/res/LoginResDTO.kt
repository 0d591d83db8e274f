/*
 * Holds an access token and its type; both default to empty strings.
 */
package com.melvevia.gridmemo.pojo.dto.res

data class LoginResDTO(val access_token: String = "", val token_type: String = "")
