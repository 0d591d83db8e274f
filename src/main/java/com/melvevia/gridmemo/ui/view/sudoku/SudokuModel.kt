/*
 * Holds one grid record as a mutable data class whose every field has a default, so a record can
 * be built empty.
 */
package com.melvevia.gridmemo.ui.view.sudoku

/**
 * Equality, hashCode and copy cover all twenty fields; since each is a var, changing one alters
 * the hash.
 */
data class SudokuModel(
  var id: Int = 0,
  var networkId: Int = -1,
  var date: Long = 0,
  var gridName: String = "",
  var gridContent: String = "",
  var groupingId: Int = -1,
  var groupingNetworkId: Int = -1,
  var deleteFlag: Int = 0,
  var content1: String = "",
  var content2: String = "",
  var content3: String = "",
  var content4: String = "",
  var content5: String = "",
  var content6: String = "",
  var content7: String = "",
  var content8: String = "",
  var content9: String = "",
  var color: Long = 0,
  var contentChangeDate: Long = 0,
  var isReview: Boolean = false
)
