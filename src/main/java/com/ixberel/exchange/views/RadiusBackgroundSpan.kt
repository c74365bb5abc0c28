/*
 * A text span that paints a rounded rectangle in mColor behind its characters and then draws the
 * text again in its own color, size and one of three asset fonts. getSize measures the text with
 * those settings, adds mRadius and stores the result in mSize. draw uses that stored width for the
 * background, so it relies on the framework calling getSize first. The height comes from the host
 * paint's ascent and descent.
 */
package com.ixberel.exchange.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Paint.FontMetricsInt
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ReplacementSpan

/**
 * @param mColor   绘制背景色
 * @param mRadius  文本背景矩形半径
 * @param textSize 文本大小
 * @param textColor    字体颜色
 *
 */
class RadiusBackgroundSpan(
    val context: Context,
    val mColor: Int,
    val mRadius: Int,
    val textColor: Int,
    val textSize: Float,
    val typeFace: Int
) :
    ReplacementSpan() {
    /**
     * Width from the last getSize call; draw reads it to size the background.
     */
    private var mSize = 0
    var textPaint: TextPaint = TextPaint()

    /**
     * 计算span宽度
     */
    override fun getSize(
        paint: Paint, text: CharSequence, start: Int,
        end: Int, fm: FontMetricsInt?
    ): Int {
        textPaint.set(paint)
        textPaint.setTextSize(textSize)
        textPaint.setTypeface(getTypeFace(typeFace))
        // Example: text that measures 40px with mRadius 8 gives a span 48px wide.
        mSize = (textPaint.measureText(text, start, end) + mRadius).toInt()
        return mSize
    }

    /**
     * 绘制矩形背景和文本
     */
    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        // draw changes the color, typeface and text size of the paint it is given instead of
        // working on a copy.
        paint.setColor(mColor)
        paint.setAntiAlias(true) // 设置是否抗锯齿
        val rawTextLinePositionY: Float = y.toFloat()
        // The rectangle runs from ascent to descent around the baseline y. It is measured with the
        // host paint, before textSize is applied.
        val rectF = RectF(
            x, rawTextLinePositionY + paint.ascent(),
            x + mSize, rawTextLinePositionY + paint.descent()
        )
        canvas.drawRoundRect(rectF, mRadius.toFloat(), mRadius.toFloat(), paint)

        //再画文本
        canvas.save()
        paint.setColor(textColor)
        // Requests the face given by typeFace.
        paint.setTypeface(getTypeFace(typeFace))
        paint.setTextSize(textSize)
        // Text starts mRadius in from the left; since the width is the text width plus mRadius,
        // the text ends at the right edge of the background. The baseline is raised by the descent
        // at the new text size.
        canvas.drawText(
            text, start, end, x + mRadius,
            rawTextLinePositionY - paint.descent(), paint
        )
        canvas.restore()
    }

    /**
     * Maps 0 to regular, 1 to medium and 2 to bold; any other value falls back to medium. Each
     * call loads a new Typeface from the assets.
     */
    private fun getTypeFace(type: Int): Typeface {
        when (type) {
            2 -> {
                return Typeface.createFromAsset(context.assets, "poppins_bold.ttf")
            }
            0 -> {
                return Typeface.createFromAsset(context.assets, "poppins_regular.ttf")
            }
            1 -> {
                return Typeface.createFromAsset(context.assets, "poppins_medium.ttf")
            }

            else -> {
                return Typeface.createFromAsset(context.assets, "poppins_medium.ttf")
            }
        }
    }

}
