// Stands in for the backend's review scheduler (the "forgetting curve" behind /review_grid/...).
//
// Rule (all days are the server's local dates):
//  * A grid whose reviewStatus becomes "1" (on create, or an update from "0") is due today, reps 0.
//  * Rating with ease 1 (again): reps = 0, due again tomorrow.
//  * Ease 2/3/4 (hard/good/easy): reps + 1. The first success after a reset waits 1/2/4 days;
//    later ones wait max(previous + 1, round(previous * 1.2 / 2.5 / 3.5)) days.
//  * The next due date is the rating day plus that interval.
//  * On day D a flagged grid is type 1 "reviewed today" if it was rated on D, else type 2
//    "due today" if due on D, else type 3 "overdue" if due before D; otherwise it is not in
//    today's set.
package com.melvevia.gridmemo.stubs

import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlin.math.roundToInt

class ReviewState {
    var reps = 0
        private set
    var interval = 0
        private set
    var due: LocalDate? = null
        private set
    var lastReviewed: LocalDate? = null
        private set
    /** How many ratings this grid has ever had (feeds gridsReviewedCount). */
    var reviewCount = 0
        private set

    /** The grid (re)joins the review pool: due today, fresh repetitions. */
    fun flag(today: LocalDate) {
        reps = 0; interval = 0; due = today; lastReviewed = null
    }

    fun rate(ease: Int, today: LocalDate) {
        require(ease in 1..4) { "ease must be 1..4" }
        if (ease == 1) {
            reps = 0; interval = 1
        } else {
            reps++
            interval = if (reps == 1) FIRST[ease - 2]
            else maxOf(interval + 1, (interval * FACTOR[ease - 2]).roundToInt())
        }
        due = today.plusDays(interval.toLong())
        lastReviewed = today
        reviewCount++
    }

    /** 1 reviewed today, 2 due today, 3 overdue, null not in today's set. */
    fun type(today: LocalDate): Int? {
        val d = due ?: return null
        return when {
            lastReviewed == today -> 1
            d == today -> 2
            d < today -> 3
            else -> null
        }
    }

    fun content(today: LocalDate): String = when (type(today)) {
        1 -> "今天已复习，下次复习 $due（${ChronoUnit.DAYS.between(today, due)}天后）"
        2 -> "今天需要复习"
        3 -> "已逾期 ${ChronoUnit.DAYS.between(due, today)} 天"
        else -> if (due == null) "未加入复习" else "下次复习 $due"
    }

    private companion object {
        val FIRST = intArrayOf(1, 2, 4)
        val FACTOR = doubleArrayOf(1.2, 2.5, 3.5)
    }
}
