/*
 * Draws a two-sided proportion bar. The left share, ratio of the measured width, is filled in
 * startColor and the rest in endColor, each at 15% alpha, with a boxed label and a percentage at
 * each end. onMeasure stores the size that onDraw uses, and init copies the attribute colors,
 * sizes and stroke width into the paints before any drawing. Setting ratio does not redraw by
 * itself, while setTradeInstrument calls invalidate. The left percentage is formatted first, and
 * the right share is derived as 100 minus it.
 */
package com.ixberel.exchange.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.jvm.JvmOverloads

/**
 * 比例展示控件
 *
 */
@AndroidEntryPoint
class ProportionDisplayWidget @JvmOverloads constructor(context: Context, set: AttributeSet?) :
    Hilt_ProportionDisplayWidget(context, set, 0) {
    companion object {
        const val defaultValue = 0
    }

    @Inject
    lateinit var mStringManager: StringsManager
    /**
     * Cached from onMeasure; stays 0 until the first measure.
     */
    private var width = 0f
    private var height = 0f
    private var cornerRadius = 16f
    private var startLabel: String? = "S"
    private var endLabel: String? = "E"
    private var textSize: Float = 12f
    private var strokeWidth: Float = 4f
    private var startColor = 0
    private var endColor = 0
    /**
     * The left share as a fraction of the width, e.g. 0.5 fills half. Assigning it does not call
     * invalidate.
     */
    var ratio = 0.5

    private val fillPaint = Paint().apply { style = Paint.Style.FILL }
    private val startTextPaint = Paint().apply { style = Paint.Style.FILL }
    private val startStrokePaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f
    }
    /**
     * The GRAY here and the BLACK below are replaced by endColor in init.
     */
    private val endTextPaint = Paint().apply {
        style = Paint.Style.FILL
        color = Color.GRAY
    }
    private val endStrokePaint = Paint().apply {
        style = Paint.Style.STROKE
        color = Color.BLACK
        strokeWidth = 2f
    }

    private val width16: Float by lazy { context.resources.getDimension(R.dimen.space16) }
    private val padding4: Int by lazy { context.resources.getDimensionPixelSize(R.dimen.space4) }
    private val padding2: Int by lazy { context.resources.getDimensionPixelSize(R.dimen.space2) }

    /**
     * Set together with offsetTime by setTradeInstrument; onDraw reads neither.
     */
    private var lastValue:Int? = -1
    var offsetTime = 0L
        private set

    /** Records which instrument the ratio belongs to and when it was set, then redraws. */
    fun setTradeInstrument(instrId: Int?) {
        lastValue = instrId
        offsetTime = System.currentTimeMillis()
        invalidate()
    }

    init {
        val typedArray: TypedArray =
            context.obtainStyledAttributes(set, R.styleable.ProportionDisplayWidget, 0, 0)
        try {
            // The label initial values above survive when their attributes are unset; the other
            // field initial values only survive if reading the typed array throws.
            cornerRadius = typedArray.getDimension(3, 4f)
            // Attributes are read by styleable index. Absent colors default to transparent.
            startColor = typedArray.getColor(4, Color.TRANSPARENT)
            startLabel = typedArray.getString(5) ?: startLabel
            endColor = typedArray.getColor(0, Color.TRANSPARENT)
            endLabel = typedArray.getString(1) ?: endLabel
            textSize = typedArray.getDimension(6, 12f)
            strokeWidth = typedArray.getDimension(2, 2f)
        } catch (e: Exception) {
            LogUtil.logError("ProportionDisplayWidget", e)
        } finally {
            typedArray.recycle()
        }
        // Colors and sizes go into the paints only here, so later attribute changes have no
        // effect. Each stroke paint's width becomes strokeWidth, replacing the 2f set above.
        startTextPaint.color = startColor
        startStrokePaint.color = startColor
        startStrokePaint.strokeWidth = strokeWidth
        startTextPaint.textSize = textSize
        endTextPaint.color = endColor
        endStrokePaint.color = endColor
        endStrokePaint.strokeWidth = strokeWidth
        endTextPaint.textSize = textSize
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 绘制绿色部分
        val greenWidth = width * ratio.toFloat()
        // 计算绘制文字的垂直基线
        val textHeight = (endTextPaint.descent() + endTextPaint.ascent()) / 2f
        // ascent is negative, so with ascent -11 and descent 3, textHeight is -4. With height 24
        // the baseline is 12 + 4 = 16, which centers the glyphs vertically.
        val baseLine = (height / 2f) - textHeight
        // A width of 300 and a ratio of 0.4 give a left part 120 wide, starting 0.5 in.
        val greenRect = RectF(0.5f, 0f, greenWidth, height)
        // 绘制左侧部分
        val greenPath = Path()
        // Each quadTo's control point equals its start point, so each curve is a straight line and
        // the corners are cut diagonally rather than rounded.
        greenPath.moveTo(greenRect.left, greenRect.top + cornerRadius)
        greenPath.quadTo(
            greenRect.left,
            greenRect.top + cornerRadius,
            greenRect.left + cornerRadius,
            greenRect.top
        )
        greenPath.lineTo(greenRect.right, greenRect.top)
        // The right edge slants in by 2 * cornerRadius toward the bottom. The right part's left
        // edge below uses the same offset.
        greenPath.lineTo(greenRect.right - cornerRadius * 2, greenRect.bottom)
        greenPath.lineTo(greenRect.left + cornerRadius, greenRect.bottom)
        greenPath.quadTo(
            greenRect.left + cornerRadius,
            greenRect.bottom,
            greenRect.left,
            greenRect.bottom - cornerRadius
        )
        greenPath.close()
        fillPaint.color = startColor
        // Alpha must be set after the color, because setting the color also replaces alpha; 0.15 *
        // 255 truncates to 38.
        fillPaint.alpha = (0.15f * 255).toInt()
        canvas.drawPath(greenPath, fillPaint)

        // 绘制绿色文字部分
        val grrenString = startLabel.toString()

        // The label is centered in the left box, which is width16 wide and inset by strokeWidth.
        val measureStartTextWidth = startTextPaint.measureText(grrenString)
        // 绘制文字
        val greenTextX = width16 / 2 + strokeWidth - (measureStartTextWidth / 2)
        // 绘制左边圆环
        val startCircleRectF = RectF(
            strokeWidth,
            strokeWidth,
            width16 + strokeWidth,
            height - strokeWidth
        )
        canvas.drawRoundRect(
            startCircleRectF,
            cornerRadius,
            cornerRadius,
            startStrokePaint
        )
        canvas.drawText(grrenString, greenTextX, baseLine, startTextPaint)

        // The share times 100 is formatted with accuracy 2 and parsed back to a Double. The right
        // percentage below is derived from this same value.
        val percent = mStringManager.showWithAccuracy(2, NumberUtils.multiplyStringByDouble("100",ratio)).toDouble()
        val greenWeight = mStringManager.showWithAccuracy(2,percent)+"%"
        canvas.drawText(
            greenWeight,
            width16 + strokeWidth+ padding4,
            baseLine,
            startTextPaint
        )
        // 绘制红色部分
        val redRect = RectF(greenWidth + padding2, 0f, width, height)
        // 绘制右侧部分
        val redPath = Path()
        // Starts 2 * cornerRadius in at the top, matching the left part's slant, with a gap of
        // padding2 between the parts.
        redPath.moveTo(redRect.left + cornerRadius * 2, redRect.top)
        redPath.lineTo(redRect.right - cornerRadius, redRect.top)
        redPath.quadTo(
            redRect.right - cornerRadius,
            redRect.top,
            redRect.right,
            redRect.top + cornerRadius
        )
        redPath.lineTo(redRect.right, redRect.bottom - cornerRadius)
        redPath.quadTo(
            redRect.right,
            redRect.bottom - cornerRadius,
            redRect.right - cornerRadius,
            redRect.bottom
        )
        redPath.lineTo(redRect.left, redRect.bottom)
        redPath.close()
        fillPaint.color = endColor
        fillPaint.alpha = (0.15f * 255).toInt()
        canvas.drawPath(redPath, fillPaint)
        val redTextPadding = padding4
        // 绘制红色文字
        val redString = endLabel.toString()
        // Measured with startTextPaint but drawn with endTextPaint; init gives both paints the
        // same textSize.
        val measureEndTextWidth = startTextPaint.measureText(redString)
        // Centers the right label in the right box, mirroring greenTextX.
        val redTextX = width - (width16 / 2) - (measureEndTextWidth / 2) - strokeWidth

        canvas.drawRoundRect(
            RectF(
                width - width16 - strokeWidth,
                strokeWidth,
                width - strokeWidth,
                height - strokeWidth
            ), cornerRadius, cornerRadius, endStrokePaint
        )

        canvas.drawText(redString, redTextX, baseLine, endTextPaint)
        // Passed as a fraction: a percent of 40.0 gives 0.6.
        val redWeight = mStringManager.formatPercent((100.0 - percent) / 100.0)
        val measureEndWeightWidth = endTextPaint.measureText(redWeight)
        // Right-aligned, so the text ends padding4 to the left of the right box.
        canvas.drawText(
            redWeight,
            width - width16 - redTextPadding - measureEndWeightWidth - strokeWidth,
            baseLine,
            endTextPaint
        )
    }



    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Stored for onDraw. The default measure from super decides the size.
        width = measuredWidth.toFloat()
        height = measuredHeight.toFloat()
    }
}
