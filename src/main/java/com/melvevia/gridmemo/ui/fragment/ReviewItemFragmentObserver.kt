/*
 * Wraps a Kotlin function as a LiveData Observer that passes each changed list straight to it.
 * Equality and hash code come from the wrapped function, so two wrappers around the same function
 * compare equal.
 */
package com.melvevia.gridmemo.ui.fragment

import androidx.lifecycle.Observer
import com.melvevia.gridmemo.ui.view.review.ReviewGridModel
import kotlin.jvm.internal.FunctionAdapter

private class ReviewItemFragmentObserver(private val function: kotlin.Function1<kotlin.collections.List<com.melvevia.gridmemo.ui.view.review.ReviewGridModel>, kotlin.Unit>):Observer<List<ReviewGridModel>>,FunctionAdapter {
    override fun onChanged(t: List<com.melvevia.gridmemo.ui.view.review.ReviewGridModel>) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): kotlin.Function<*> {
        return function
    }

    /**
     * Any other Observer that is also a FunctionAdapter counts as equal when its delegate is
     * equal, whatever its concrete class.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

}
