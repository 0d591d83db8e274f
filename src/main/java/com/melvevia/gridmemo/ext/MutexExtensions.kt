/*
 * Runs action only when tryLock succeeds, never suspending; its result is discarded.
 */
package com.melvevia.gridmemo.ext

import kotlinx.coroutines.sync.Mutex

/**
 * 协程互斥锁扩展尝试获取
 */
inline fun <T> Mutex.withTryLock(action: () -> T) {
    if (this.tryLock()) {
        try {
            action()
        } finally {
            this.unlock()
        }
    }
}
