/*
 * Three data-free constants; ALL and ALREADY also appear by name in ReviewGridCode.
 */
package com.melvevia.gridmemo.pojo.menum

enum class ReviewCode {
    ALL,
    NO,
    ALREADY
}
