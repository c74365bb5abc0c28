package com.ixberel.exchange.widget.patternlocker

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path

/** Joins the hit cells' centres in hit order; while the finger is down (end point not 0,0) the line runs on to it. */
class DefaultLockerLinkedLineView(val decorator: DefaultStyleDecorator) : ILockerLinkedLineView {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; strokeWidth = decorator.lineWidth; color = decorator.linkColor
        strokeJoin = Paint.Join.ROUND; strokeCap = Paint.Cap.ROUND
    }

    override fun draw(canvas: Canvas, hitIndexList: List<Int>, cellBeanList: List<CellBean>, endX: Float, endY: Float) {
        if (hitIndexList.isEmpty()) return
        val path = Path()
        hitIndexList.forEachIndexed { i, id ->
            val cell = cellBeanList[id]
            if (i == 0) path.moveTo(cell.centerX, cell.centerY) else path.lineTo(cell.centerX, cell.centerY)
        }
        if (endX != 0f || endY != 0f) path.lineTo(endX, endY)
        canvas.drawPath(path, paint)
    }
}
