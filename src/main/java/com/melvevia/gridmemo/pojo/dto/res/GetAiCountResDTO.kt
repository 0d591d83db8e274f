/*
 * Response reporting remainingUses as a single non-null integer value.
 */
package com.melvevia.gridmemo.pojo.dto.res

data class GetAiCountResDTO(
    val remainingUses: Int
)
