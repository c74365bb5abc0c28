package com.ixberel.exchange.widget.patternlocker

import android.graphics.Canvas

/** Draws the line through the hit cells (in hit order) and on to the finger at (endX, endY). */
interface ILockerLinkedLineView {
    fun draw(canvas: Canvas, hitIndexList: List<Int>, cellBeanList: List<CellBean>, endX: Float, endY: Float)
}
