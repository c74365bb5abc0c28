package com.ixberel.exchange.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * Overlay drawn over a CropImageView: everything outside [circle] is dimmed and the circle gets a
 * thin white ring. The owning view sets [circle] and its own size as the bounds.
 */
class CircleCropOverlayView : Drawable() {
    val circle = RectF()
    private val dimPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x99000000.toInt() }
    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; style = Paint.Style.STROKE; strokeWidth = 2f }
    private val path = Path().apply { fillType = Path.FillType.EVEN_ODD }

    override fun draw(canvas: Canvas) {
        path.reset()
        path.addRect(RectF(bounds), Path.Direction.CW)
        path.addOval(circle, Path.Direction.CW)
        canvas.drawPath(path, dimPaint)
        canvas.drawOval(circle, ringPaint)
    }

    override fun setAlpha(alpha: Int) { dimPaint.alpha = alpha }
    override fun setColorFilter(colorFilter: ColorFilter?) { dimPaint.colorFilter = colorFilter }
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
