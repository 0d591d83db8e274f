/*
 * Wraps one mutable, ordered list of integers used for the grouping sort.
 */
package com.melvevia.gridmemo.pojo.dto.req

import java.util.ArrayList

data class UpdateGroupingSortReqDTO(
    val sortingArray: ArrayList<Int>
)
