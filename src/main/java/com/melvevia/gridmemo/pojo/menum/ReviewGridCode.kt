/*
 * Four data-free constants; unlike ReviewCode it adds TODAY and OVERDUE and lacks NO.
 */
package com.melvevia.gridmemo.pojo.menum

enum class ReviewGridCode {
    ALL,
    TODAY,
    ALREADY,
    OVERDUE
}
