/*
 * Response holding a single ArrayList of integers, sortingArray, order kept.
 */
package com.melvevia.gridmemo.pojo.dto.res

data class GetGroupingSortResDTO(
    val sortingArray: ArrayList<Int>
)
