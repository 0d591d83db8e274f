/*
 * Eight constants without data; code can tell them apart only by identity or ordinal.
 */
package com.melvevia.gridmemo.pojo.menum

enum class PopSelect{
    SHARE,
    EDIT,
    COLOR,
    GROUPING,
    REVIEW,
    DELETE,
    SORT,
    DISMISS
}
