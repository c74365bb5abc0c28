package com.ixberel.exchange.widget.patternlocker

import kotlin.math.hypot

/** One of the 3x3 cells: id 0..8, column x and row y, its centre and radius in view pixels, and whether the pattern hit it. */
class CellBean(val id: Int, val x: Int, val y: Int, val radius: Float, val centerX: Float, val centerY: Float, var isHit: Boolean = false) {
    /** True when the touch point lies inside the cell's circle. */
    fun of(touchX: Float, touchY: Float) = hypot(touchX - centerX, touchY - centerY) <= radius
}
