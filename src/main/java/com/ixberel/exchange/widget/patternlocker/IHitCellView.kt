package com.ixberel.exchange.widget.patternlocker

import android.graphics.Canvas

/** Draws a cell that the pattern hit. */
interface IHitCellView {
    fun draw(canvas: Canvas, cellBean: CellBean)
}
