/*
 * A Glide transformation that shrinks the source into a pool bitmap by the sampling factor, then
 * box-blurs it once along rows and once along columns using two int arrays. Its cache key, equals
 * and hashCode all come from radius and sampling.
 */
package com.melvevia.gridmemo.helper.glide

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.security.MessageDigest

/**
 * Glide 模糊变换：先按 sampling 倍缩小，再做半径 radius 的横竖两遍盒式模糊
 */
class BlurTransformation(
    private val radius: Int,
    private val sampling: Int
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Integer division with a floor of 1: a 1000x750 source with sampling 4 becomes 250x187.
        val width = maxOf(1, toTransform.width / sampling)
        val height = maxOf(1, toTransform.height / sampling)
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.scale(1f / sampling, 1f / sampling)
        canvas.drawBitmap(toTransform, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))

        val pixels = IntArray(width * height)
        val temp = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        // Row pass: height lines of width pixels, with neighbours 1 apart and line starts width
        // apart, written into temp.
        boxBlur(pixels, temp, height, width, 1, width) // 横向
        // Column pass from temp back into pixels: width lines of height pixels, with neighbours
        // width apart and line starts 1 apart.
        boxBlur(temp, pixels, width, height, width, 1) // 纵向
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    /**
     * 对 lines 条长 length 的像素线各做一次滑动窗口均值，step 是线内相邻像素的下标间隔，lineStep 是相邻两条线起点的间隔，边缘像素重复使用
     */
    private fun boxBlur(src: IntArray, dst: IntArray, lines: Int, length: Int, step: Int, lineStep: Int) {
        // Window width; radius 2 gives 5 pixels, so each channel sum is divided by 5.
        val size = radius * 2 + 1
        for (line in 0 until lines) {
            val start = line * lineStep
            var a = 0
            var r = 0
            var g = 0
            var b = 0
            // Primes the window for pixel 0. Indices before the start clamp to the first pixel, so
            // with radius 2 pixel 0 is counted three times.
            for (k in -radius..radius) {
                val p = src[start + k.coerceIn(0, length - 1) * step]
                a += p ushr 24
                r += p shr 16 and 0xff
                g += p shr 8 and 0xff
                b += p and 0xff
            }
            for (i in 0 until length) {
                dst[start + i * step] = (a / size shl 24) or (r / size shl 16) or (g / size shl 8) or (b / size)
                // Slides the window one step: it drops the pixel at i - radius and adds the one at
                // i + radius + 1, both clamped to the line's ends.
                val out = src[start + (i - radius).coerceAtLeast(0) * step]
                val add = src[start + (i + radius + 1).coerceAtMost(length - 1) * step]
                a += (add ushr 24) - (out ushr 24)
                r += (add shr 16 and 0xff) - (out shr 16 and 0xff)
                g += (add shr 8 and 0xff) - (out shr 8 and 0xff)
                b += (add and 0xff) - (out and 0xff)
            }
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Mixes the class ID with radius and sampling so blurs with different settings get
        // separate disk cache entries.
        messageDigest.update("$ID$radius$sampling".toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean =
        other is BlurTransformation && other.radius == radius && other.sampling == sampling

    override fun hashCode(): Int = ID.hashCode() + radius * 1000 + sampling * 10

    companion object {
        private const val ID = "com.melvevia.gridmemo.helper.glide.BlurTransformation"
    }
}
