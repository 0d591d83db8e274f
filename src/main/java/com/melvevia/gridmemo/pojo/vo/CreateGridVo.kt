/*
 * Immutable grouping id and name pair, with data-class equality and copy.
 */
package com.melvevia.gridmemo.pojo.vo

data class CreateGridVo(
    val groupingId: Int,
    val groupingName: String
)
