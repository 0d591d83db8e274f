/*
 * Holds grid count, word count and content as nullable Strings, so both counts arrive as text, and
 * each argument must be passed even when null.
 */
package com.melvevia.gridmemo.pojo.dto.req

data class GetAiGridReqDTO(
    val gridCount: String?,
    val wordCount: String?,
    val content: String?,
)
