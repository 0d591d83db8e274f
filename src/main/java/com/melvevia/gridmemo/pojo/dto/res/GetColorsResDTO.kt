/*
 * Response holding colors as a java.util.ArrayList of strings, a list callers can change in place.
 */
package com.melvevia.gridmemo.pojo.dto.res

import java.util.ArrayList

data class GetColorsResDTO(
    val colors: ArrayList<String>,
)
