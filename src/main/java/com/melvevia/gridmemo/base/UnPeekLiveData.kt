/*
 * Drops replays. setValue bumps a counter, and each observer fires only for values set after it
 * registered.
 */
package com.melvevia.gridmemo.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * 不回放旧值的 LiveData：观察者只收到注册之后发送的值
 */
class UnPeekLiveData<T> : MutableLiveData<T>() {
    private var version = 0

    override fun setValue(value: T) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // A value already held when observing starts leaves version equal to start, so that value
        // is skipped.
        val start = version
        super.observe(owner) { if (version > start) observer.onChanged(it) }
    }
}
