/*
 * Carries sortingArray, a mutable ArrayList of integers that keeps its elements in insertion
 * order.
 */
package com.melvevia.gridmemo.pojo.dto.req

data class SaveGridModelSortReqDTO(
    val sortingArray : ArrayList<Int>
)
