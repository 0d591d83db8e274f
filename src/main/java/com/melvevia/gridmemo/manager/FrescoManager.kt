/*
 * Declares an Application-based init that returns a FrescoManager for chaining.
 */
package com.melvevia.gridmemo.manager

import android.app.Application

/**
 * description : Fresco 图片加载框架
 */
interface FrescoManager {
    fun init(context: Application) : FrescoManager
}
