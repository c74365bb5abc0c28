/*
 * Draws a half-circle arc split into colored segments in proportion to given weights, with an
 * optional outlined dot placed along the arc. Sizes and dot colors are read from styled attributes
 * once in init. onSizeChanged builds arcRect around the view's center, and onDraw uses that
 * rectangle for both the segments and the dot, so a size pass must happen before the first draw.
 * setArcColorRatios and setDotPosition only store state and invalidate to trigger a redraw.
 */
package com.ixberel.exchange.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.ixberel.exchange.R
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import kotlin.jvm.JvmOverloads
import kotlin.math.cos
import kotlin.math.sin

class SemiCircleArcView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs) {

    // 弧线画笔
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // Round caps extend each segment's ends by half the stroke width, so neighbouring segments
        // overlap slightly where they meet.
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    // 占位点画笔（实心）
    private val dotFillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    // 占位点描边画笔（为圆点增加边框效果）
    private val dotStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }

    // 弧线绘制范围
    private lateinit var arcRect: RectF

    // 弧线起始角度，180度表示从左侧开始
    private val startAngle = 180f
    // 弧形扫过角度，180度为半圆弧
    private val sweepAngle = 180f

    // 颜色段，每段包含比例和对应颜色
    private var arcColorRatios: List<Pair<Float, Int>> = emptyList()

    // 圆点位置（0~1），-1为无圆点
    private var dotPosition: Float = -1f

    // 圆点半径
    private var dotRadius = 6f

    // 弧线宽度
    private var arcStrokeWidth = 20f

    // 弧线直径
    private var arcDiameter = 300f

    /**
     * Each attribute falls back to the default passed to its getter when the layout does not set
     * it.
     */
    init {
        // 在初始化时读取自定义属性
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.attrIdsP,
            0, 0
        )
        try {
            // 弧线与圆点相关属性
            arcStrokeWidth = array.getDimension(2, 20f)
            arcDiameter = array.getDimension(1, 300f)
            // The pixel size is treated as the dot's diameter and halved with integer division, so
            // the default 20 gives a radius of 10 and 21 would also give 10.
            dotRadius = (array.getDimensionPixelSize(6, 20) / 2).toFloat()
            val dotFillColor = array.getColor(5, Color.BLACK)
            val dotStrokeColor = array.getColor(3, Color.WHITE)
            val dotStrokeWidth = array.getDimension(4, 10f)

            dotFillPaint.color = dotFillColor
            dotStrokePaint.color = dotStrokeColor
            dotStrokePaint.strokeWidth = dotStrokeWidth
        } finally {
            // Recycling in finally releases the TypedArray even if one of the reads throws.
            array.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 绘制彩色弧线，根据颜色比例分段绘制
        if (arcColorRatios.isNotEmpty()) {
            // Weights are summed as doubles; for example, weights 1, 1 and 2 give a total of 4.
            val totalRatio = arcColorRatios.sumOf { it.first.toDouble() }.toFloat()
            // A zero or negative total draws no arc, which also avoids dividing by zero below.
            if (!(totalRatio <= 0f)) {
                var currentStart = startAngle
                // Each segment sweeps ratio * 180 / total degrees; with weights 1, 1 and 2 the
                // segments sweep 45, 45 and 90 degrees, starting at 180, 225 and 270.
                arcColorRatios.forEach { (ratio, color) ->
                    val sweepForThisColor = ratio * sweepAngle / totalRatio
                    arcPaint.strokeWidth = arcStrokeWidth
                    arcPaint.color = color
                    canvas.drawArc(arcRect, currentStart, sweepForThisColor, false, arcPaint)
                    // Advancing the start by the previous sweep makes the segments meet end to end
                    // and finish exactly at 360 degrees.
                    currentStart += sweepForThisColor
                }
            }
        }

        // 绘制圆点
        if (dotPosition != -1f) {
            // Maps 0..1 onto 180..360 degrees, so 0 is the left end, 0.5 is the top (270 degrees,
            // where the downward y axis makes sin -1) and 1 is the right end.
            val effectiveAngle = startAngle + (sweepAngle * dotPosition)
            val angleRad = Math.toRadians(effectiveAngle.toDouble())

            val centerX = (arcRect.left + arcRect.right) / 2
            val centerY = (arcRect.top + arcRect.bottom) / 2
            // Half the oval's width is used as the radius, so the dot's center lies on the center
            // line of the arc stroke.
            val radius = (arcRect.right - arcRect.left) / 2

            val dotX = centerX + radius * cos(angleRad)
            val dotY = centerY + radius * sin(angleRad)

            // The stroke is drawn first and the fill on top, so the fill covers the inner half of
            // the stroke and only the outer half shows as a border.
            canvas.drawCircle(dotX.toFloat(), dotY.toFloat(), dotRadius, dotStrokePaint)
            canvas.drawCircle(dotX.toFloat(), dotY.toFloat(), dotRadius, dotFillPaint)
        }
    }

    // 控件大小变化时更新绘制范围
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val minMarginPx = CommonUtilsOfSystem.dpToPx(context, 10f)

        val w = w.toFloat()
        val h = h.toFloat()

        val centerX = w / 2
        val centerY = h / 2

        val arcDiameterHalf = arcDiameter / 2

        // The oval is arcDiameter wide, centered in the view and shrunk by the margin on every
        // side. For example, a 400x400 view with diameter 300 and a 30px margin gives left 80 and
        // right 320. Only the upper half of this oval is drawn, because the angles run from 180 to
        // 360.
        arcRect = RectF(
            centerX - arcDiameterHalf + minMarginPx,
            centerY - arcDiameterHalf + minMarginPx,
            centerX + arcDiameterHalf - minMarginPx,
            centerY + arcDiameterHalf - minMarginPx
        )
    }

    // 设置颜色比例，并刷新
    fun setArcColorRatios(ratios: List<Pair<Float, Int>>) {
        // An empty list draws no arc at all.
        arcColorRatios = ratios
        invalidate()
    }

    // 设置圆点位置，传Float或空
    fun setDotPosition(percent: Float?) {
        // Clamped to 0..1; null hides the dot.
        dotPosition = percent?.coerceIn(0f, 1f) ?: -1f
        // The value is clamped in the line above, so any non-null input ends up inside 0..1.
        invalidate()
    }
}
