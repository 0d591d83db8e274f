/*
 * Three constants without data, told apart only by identity or ordinal.
 */
package com.melvevia.gridmemo.pojo.menum

enum class ReviewType {
    LOOK,
    MOVE,
    OVERTURN
}
