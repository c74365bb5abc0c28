package com.ixberel.exchange.widget.patternlocker

import android.graphics.Canvas
import android.graphics.Paint

/** A filled circle of the given radius in the hit colour. */
class DefaultLockerHitCellView(val decorator: DefaultStyleDecorator, val radius: Float) : IHitCellView {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL; color = decorator.hitColor }

    override fun draw(canvas: Canvas, cellBean: CellBean) = canvas.drawCircle(cellBean.centerX, cellBean.centerY, radius, paint)
}
