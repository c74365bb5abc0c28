/*
 * A horizontal bar split into two tinted parts whose widths follow the shares of two values, with
 * a bordered title badge and a percentage at each end. updateRatio turns the pair into fractions
 * and asks for a redraw. It redraws at most once per offsetTime for the same instrument id and at
 * once when the id changes. onMeasure caches the size that onDraw uses. The start part has a
 * slanted right side, and the end part starts just past it with a matching slant. The end
 * percentage is 100 minus the rounded start figure.
 */
package com.ixberel.exchange.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.View
import com.ixberel.exchange.R
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RatioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Injected by Hilt; onDraw reads it, so it must be injected before the first draw, or the
     * lateinit access throws.
     */
    @Inject
    lateinit var mStringManager: StringsManager
    /**
     * Minimum milliseconds between redraws for one instrument; with 0, a call redraws whenever the
     * clock has moved on since the last redraw.
     */
    var offsetTime: Long = 0
        private set
    private var totalHeight: Float = 0F
    private var totalWidth: Float = 0F
    private var cornerRadius: Float = 16F
    private var startTitle: String? = "S"
    private var endTitle: String? = "E"
    private var textSize: Float = 12F
    private var lineSize: Float = 4F

    private val paint: Paint = Paint().apply {
        style = Paint.Style.FILL
    }
    private val textStartPaint: Paint = Paint().apply {
        style = Paint.Style.FILL
    }
    private val textStartBorderPaint: Paint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 2F
    }
    private val textEndPaint: Paint = Paint().apply {
        style = Paint.Style.FILL
        color = Color.GRAY
    }
    private val textEndBorderPaint: Paint = Paint().apply {
        style = Paint.Style.STROKE
        color = Color.BLACK
        strokeWidth = 2F
    }
    /**
     * Fractions of the bar width that add up to 1; they start as an even split.
     */
    private var startValue = 0.5
    private var endValue = 0.5

    /**
     * Width of each title badge: 16dp converted to pixels.
     */
    private val width16 by lazy {
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            16F,
            resources.displayMetrics
        )

    }
    private val padding4 by lazy {
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            4F,
            resources.displayMetrics
        ).toInt()
    }
    /**
     * Converts 1dp; this is the gap between the two parts.
     */
    private val padding2 by lazy {
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            1F,
            resources.displayMetrics
        ).toInt()
    }
    /**
     * Starts at -1 so the first call redraws for any other id, including null.
     */
    private var lastInstrId: Int? = -1
    private var lastTime: Long = 0
    private var startColor: Int = 0
    private var endColor: Int = 0


    /**
     * Attribute defaults are pixels: 4 for the corner, 12 for text and 2 for the line, replacing
     * the initial field values. Colors default to 0, which is fully transparent, and the titles
     * keep S and E if unset.
     */
    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.HorizontalRatioView,
            defStyleAttr,
            0
        )
        try {
            cornerRadius =
                typedArray.getDimension(R.styleable.HorizontalRatioView_ratio_corner, 4F)
            startColor =
                typedArray.getColor(R.styleable.HorizontalRatioView_start_color, 0)
            startTitle = typedArray.getString(R.styleable.HorizontalRatioView_start_title) ?: startTitle
            endColor = typedArray.getColor(R.styleable.HorizontalRatioView_end_color, 0)
            endTitle = typedArray.getString(R.styleable.HorizontalRatioView_end_title) ?: endTitle
            textSize = typedArray.getDimension(R.styleable.HorizontalRatioView_text_size, 12F)
            lineSize = typedArray.getDimension(R.styleable.HorizontalRatioView_line_size, 2F)
        } catch (e: Exception) {
            Log.d("TAG1212", "error:" + e.message.toString())
        } finally {
            typedArray.recycle()
        }
        textStartPaint.color = startColor
        textStartBorderPaint.color = startColor
        textStartBorderPaint.strokeWidth = lineSize
        textStartPaint.textSize = textSize

        // This replaces the gray set when textEndPaint was created.
        textEndPaint.color = endColor
        textEndBorderPaint.color = endColor
        textEndBorderPaint.strokeWidth = lineSize

        textEndPaint.textSize = textSize
    }

    /**
     * Example: start 3 and end 1 give 0.75 and 0.25; if both are 0, the bar falls back to an even
     * split.
     */
    fun updateRatio(start: Double, end: Double, instrID: Int?) {
        val totalValue = start + end
        if (totalValue == 0.0) {
            startValue = 0.5
            endValue = 0.5
        } else {
            startValue = start / (totalValue)
            endValue = end / (totalValue)
        }

        // The fractions are always updated and only the redraw is throttled, so values from a
        // skipped call still show at the next draw.
        if (System.currentTimeMillis() - lastTime > offsetTime ||
            instrID != lastInstrId
        ) {
            lastTime = System.currentTimeMillis()
            lastInstrId = instrID
            invalidate()
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        totalWidth = measuredWidth.toFloat()
        totalHeight = measuredHeight.toFloat()
    }


    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //------------------------起始部分------------------------
        val dWidth = totalWidth * startValue.toFloat()
        // Baseline that centers the text vertically; both text paints share one size, so the end
        // paint's metrics serve for both sides.
        val textMarginY = totalHeight / 2F - (textEndPaint.descent() + textEndPaint.ascent()) / 2F
        val rectF = RectF(0F + 0.5F, 0F, dWidth, totalHeight)
        // The path curves at the top-left corner and runs to the top-right. It then slants back
        // 2*cornerRadius at the bottom and curves at the bottom-left.
        val path = Path()
        path.moveTo(rectF.left, rectF.top + cornerRadius)
        path.quadTo(rectF.left, rectF.top + cornerRadius, rectF.left + cornerRadius, rectF.top)
        path.lineTo(rectF.right, rectF.top)
        path.lineTo(rectF.right - cornerRadius * 2F, rectF.bottom)
        path.lineTo(rectF.left + cornerRadius, rectF.bottom)
        path.quadTo(
            rectF.left + cornerRadius,
            rectF.bottom,
            rectF.left,
            rectF.bottom - cornerRadius
        )
        path.close()

        paint.color = startColor
        // Alpha 38 out of 255 gives a faint tint of the part color.
        paint.alpha = 38
        canvas.drawPath(path, paint)
        var text1 = startTitle.toString()
        var text1Width = textStartPaint.measureText(text1)
        // Centers the title inside the badge, which is inset by lineSize so the border stroke
        // stays in view.
        val textMarginStartX = lineSize + width16 / 2F - text1Width / 2F
        val rect = RectF(
            lineSize,
            lineSize,
            width16 + lineSize,
            totalHeight - lineSize
        )
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, textStartBorderPaint)

        canvas.drawText(text1, textMarginStartX, textMarginY, textStartPaint)
        // The start share as a percentage, formatted with accuracy 2 and formatted again when
        // drawn next to the badge.
        val startR = NumberUtils.mutiplu("100", startValue)
        val showStart = mStringManager.showWithAccuracy(2, startR)
        canvas.drawText(
            mStringManager.showWithAccuracy(2, showStart.toDouble()).toString() + "%",
            lineSize + width16 + padding4,
            textMarginY,
            textStartPaint
        )

        //------------------------结束部分------------------------
        val rectF2 = RectF(
            dWidth + padding2,
            0F,
            totalWidth,
            totalHeight
        )
        val path2 = Path()
        // The top-left point is 2*cornerRadius right of the bottom-left point, which matches the
        // start part's slant with a padding2 gap between them.
        path2.moveTo(rectF2.left + cornerRadius * 2, rectF2.top)
        path2.lineTo(rectF2.right - cornerRadius, rectF2.top)
        path2.quadTo(
            rectF2.right - cornerRadius,
            rectF2.top,
            rectF2.right,
            rectF2.top + cornerRadius
        )
        path2.lineTo(rectF2.right, rectF2.bottom - cornerRadius)
        path2.quadTo(
            rectF2.right,
            rectF2.bottom - cornerRadius,
            rectF2.right - cornerRadius,
            rectF2.bottom
        )
        path2.lineTo(rectF2.left, rectF2.bottom)
        path2.close()

        paint.color = endColor
        paint.alpha = 38
        canvas.drawPath(path2, paint)
        var text2 = endTitle.toString()
        var text2Width = textStartPaint.measureText(text2)
        // Centers the end title in the right badge, mirroring the start side.
        val textMarginEndX = (totalWidth - width16 / 2F) - text2Width / 2F - lineSize
        val rect2 = RectF(
            totalWidth - width16 - lineSize,
            lineSize,
            totalWidth - lineSize,
            totalHeight - lineSize
        )
        canvas.drawRoundRect(rect2, cornerRadius, cornerRadius, textEndBorderPaint)

        canvas.drawText(text2, textMarginEndX, textMarginY, textEndPaint)

        // Example: a rounded start of 75.00 gives 0.25, which is passed to formatPercent as a
        // fraction.
        val endV = (100 - showStart.toDouble()) / 100.toDouble()
        val eTxt = mStringManager.formatPercent(endV)
        val textW = textEndPaint.measureText(eTxt)
        // The end percentage is right-aligned so that it ends padding4 left of the end badge.
        canvas.drawText(
            eTxt,
            totalWidth - width16 - padding4 - textW - lineSize,
            textMarginY,
            textEndPaint
        )
    }


}
