/*
 * Wraps a function as a LiveData observer that passes each new value straight to it.
 */
package com.melvevia.gridmemo.ui.fragment

import androidx.lifecycle.Observer

internal class LiveDataObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        function(value)
    }

    //以包装的函数判断相等
    override fun equals(other: Any?): Boolean {
        return other is LiveDataObserver && function == other.function
    }

    override fun hashCode(): Int {
        // Hashes the wrapped function to match equals, so equal wrappers fall in the same hash
        // bucket.
        return function.hashCode()
    }

}
