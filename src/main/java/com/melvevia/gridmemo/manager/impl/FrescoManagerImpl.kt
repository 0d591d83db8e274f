/*
 * Configures and starts Fresco's image pipeline for the application with downsampling, resizing
 * and rotation of network images, and 16-bit bitmaps; init returns itself so calls can be chained.
 */
package com.melvevia.gridmemo.manager.impl

import android.app.Application
import android.graphics.Bitmap

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.melvevia.gridmemo.manager.FrescoManager

class FrescoManagerImpl : FrescoManager {
    override fun init(context: Application): FrescoManager {
        val config = ImagePipelineConfig
            .newBuilder(context)
            .setDownsampleEnabled(true)
            .setResizeAndRotateEnabledForNetwork(true)
            .setBitmapsConfig(Bitmap.Config.RGB_565)
            .build()
        Fresco.initialize(context, config)
        return this
    }
}
