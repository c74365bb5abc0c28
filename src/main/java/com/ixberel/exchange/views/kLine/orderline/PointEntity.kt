/*
 * Holds one anchor point taken from a MotionEvent and compares later events against it, either by
 * exact match or within small pixel tolerances. The anchor can be moved to a new event or cleared
 * back to (0, 0).
 */
package com.ixberel.exchange.views.kLine.orderline

import android.view.MotionEvent

class PointEntity {
    var anchorX: Float = 0f
    var anchorY: Float = 0f

    constructor()
    constructor(motionEvent: MotionEvent) {
        anchorX = motionEvent.x
        anchorY = motionEvent.y
    }

    /**
     * Uses exact float equality, so any sub-pixel movement counts as a different position.
     */
    fun isSamePosition(motionEvent: MotionEvent): Boolean {
        return anchorX == motionEvent.x && anchorY == motionEvent.y
    }

    /**
     * Both bounds are strict and under 2 px on each axis: dx = 1.5 passes, while dx = 2 fails.
     */
    fun isNearby(motionEvent: MotionEvent): Boolean {
        val dx = motionEvent.x - anchorX
        val dy = motionEvent.y - anchorY
        return Math.abs(dx) < 2 && Math.abs(dy) < 2
    }

    /**
     * 检查触摸位置是否在锚点附近（比 isNearby 更宽松）
     * 用于点击检测，允许一定的误差范围
     */
    fun isWithinSlop(motionEvent: MotionEvent): Boolean {
        val dx = motionEvent.x - anchorX
        val dy = motionEvent.y - anchorY
        // X方向允许5像素，Y方向允许3像素的误差
        return Math.abs(dx) < 5 && Math.abs(dy) < 3
    }

    fun reset() {
        anchorX = 0f
        anchorY = 0f
    }

    fun updatePosition(motionEvent: MotionEvent) {
        anchorX = motionEvent.x
        anchorY = motionEvent.y
    }
}
