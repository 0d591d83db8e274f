/*
 * Flips a view in 3D. Each frame turns a Camera about Y or X by the interpolated angle, moves it
 * along Z, and copies its matrix into the transformation.
 */
package com.melvevia.gridmemo.helper

import android.graphics.Camera
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * 绕 (centerX, centerY) 从 fromDegrees 转到 toDegrees 的 3D 翻转动画。
 * depthZ 为 Z 轴平移距离，reverse 为 true 时随动画推远，否则由远拉近
 */
class Rotate3dAnimation(
    private val fromDegrees: Float,
    private val toDegrees: Float,
    private val centerX: Float,
    private val centerY: Float,
    private val depthZ: Float,
    private val rotateAxis: Int,
    private val reverse: Boolean
) : Animation() {

    private val camera = Camera()

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // At interpolatedTime 0.5, going from 0 to 180 gives 90 degrees.
        val degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime
        val matrix = t.matrix
        // save and restore bracket the changes so each frame starts from an untransformed camera
        // instead of stacking rotations.
        camera.save()
        camera.translate(0f, 0f, if (reverse) depthZ * interpolatedTime else depthZ * (1f - interpolatedTime))
        // Any rotateAxis other than ROTATE_Y_AXIS rotates about X.
        if (rotateAxis == ROTATE_Y_AXIS) camera.rotateY(degrees) else camera.rotateX(degrees)
        camera.getMatrix(matrix)
        camera.restore()
        // 以中心点为轴
        matrix.preTranslate(-centerX, -centerY)
        matrix.postTranslate(centerX, centerY)
    }

    companion object {
        const val ROTATE_Y_AXIS = 1
    }
}
