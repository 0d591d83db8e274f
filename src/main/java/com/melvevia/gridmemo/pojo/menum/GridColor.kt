/*
 * Fixed palette of named grid colours, each holding a Long like GridEntity.color.
 */
package com.melvevia.gridmemo.pojo.menum

enum class GridColor(val color: Long) {
    WHITE(0xFFF2F1EC),
    VIOLET(0xFFFCCCCC),
    RED(0xFFEBEBEB),
    VIOLET2(0xFFE2D3FE),
    ORANGE(0xFFF6E89C),
    BLUE(0xFFBAE5F5),
    YELLOW(0xFFFFD4BC),
    GREEN(0xFFD3E1D2)
}
