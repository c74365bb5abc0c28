package com.ixberel.exchange.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/**
 * Draws its text at [textSize] in [textColor] on a rounded [bgColor] background, with
 * [bgTextHPadding] pixels on each side of the text.
 */
class RoundedTextSpan(
    val context: Context,
    val bgColor: Int,
    val bgTextHPadding: Int,
    val textColor: Int,
    val textSize: Float,
) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val p = Paint(paint).apply { textSize = this@RoundedTextSpan.textSize }
        return (p.measureText(text, start, end) + 2 * bgTextHPadding).toInt()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val p = Paint(paint).apply { textSize = this@RoundedTextSpan.textSize; isAntiAlias = true }
        val width = p.measureText(text, start, end) + 2 * bgTextHPadding
        // The background is centred on the line's text, from the smaller font's ascent to descent.
        val centerY = y + (paint.ascent() + paint.descent()) / 2
        val half = (p.descent() - p.ascent()) / 2
        val rect = RectF(x, centerY - half, x + width, centerY + half)
        p.color = bgColor
        canvas.drawRoundRect(rect, half, half, p)
        p.color = textColor
        canvas.drawText(text, start, end, x + bgTextHPadding, centerY - (p.ascent() + p.descent()) / 2, p)
    }
}
