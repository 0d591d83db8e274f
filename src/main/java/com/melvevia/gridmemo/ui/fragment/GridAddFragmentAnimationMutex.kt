/*
 * A single process-wide coroutine Mutex, created lazily on first access and shared by every
 * caller.
 */
package com.melvevia.gridmemo.ui.fragment

import kotlinx.coroutines.sync.Mutex

internal val animationMutex by lazy { Mutex() }
