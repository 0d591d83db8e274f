/*
 * Dispatches a context object to overridable hooks: init runs on every call, while initOnce for
 * activities and fragments runs only on the first successful call per helper instance. Each
 * once-guard pairs a flag with a mutex taken by tryLock, so a caller that finds the lock held
 * skips initOnce rather than waiting.
 */
package com.melvevia.gridmemo.helper

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.melvevia.gridmemo.ext.withTryLock
import kotlinx.coroutines.sync.Mutex

/**
 * 用户初始化工具
 */
abstract class InitHelper {
    private var isActivityOnce = false
    private var isFragmentOnce = false

    /**
     * Fragment is tested first, then Application, then AppCompatActivity; any other type is
     * silently ignored.
     */
    fun initialize(context: Any) {
        when (context) {
            is Fragment -> initialize(context)
            is Application -> initialize(context)
            is AppCompatActivity -> initialize(context)
        }
    }


    private fun initialize(context: Application) {
        init(context)
    }

    private fun initialize(context: AppCompatActivity) {
        init(context)
        initializeOnce(context)
    }

    private fun initialize(context: Fragment) {
        init(context)
        initializeOnce(context)
    }

    private fun initializeOnce(context: AppCompatActivity) {
        if (isActivityOnce) return
        activityMutex.withTryLock {
            // Flag checked again under the lock; this return leaves initializeOnce non-locally,
            // and withTryLock's finally still unlocks.
            if (isActivityOnce) return
            initOnce(context)
            isActivityOnce = true
        }
    }

    private fun initializeOnce(context: Fragment) {
        if (isFragmentOnce) return
        fragmentMutex.withTryLock {
            if (isFragmentOnce) return
            initOnce(context)
            isFragmentOnce = true
        }
    }

    private val activityMutex: Mutex
        by lazy { Mutex() }

    private val fragmentMutex: Mutex
        by lazy { Mutex() }

    protected open fun init(context: Application) {}

    protected open fun init(context: AppCompatActivity) {}

    protected open fun initOnce(context: AppCompatActivity) {}

    protected open fun init(context: Fragment) {}

    protected open fun initOnce(context: Fragment) {}
}
