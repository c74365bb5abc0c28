package com.ixberel.exchange.widget.patternlocker

import android.graphics.Canvas

/** Draws a cell that is not hit. */
interface INormalCellView {
    fun draw(canvas: Canvas, cellBean: CellBean)
}
