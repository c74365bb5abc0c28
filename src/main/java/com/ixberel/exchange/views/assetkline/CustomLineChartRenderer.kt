/*
 * Draws a line chart's touch highlight and, when neither flag is set, labels at each line data
 * set's highest and lowest values. highlightEnabled gates drawHighlighted, which shades the area
 * right of the touched x and marks the point with a dot in a white ring. It also gates
 * drawHighlightLines, which draws a dashed vertical line. Setting either highlightEnabled or
 * minMaxEnabled makes drawExtras skip the labels. drawMinMaxLabel centres each label on its point,
 * keeps it inside the left and right of a.b, and puts the maximum's label above and the minimum's
 * below.
 */
package com.ixberel.exchange.views.assetkline

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF

import androidx.core.content.res.ResourcesCompat

import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineScatterCandleRadarDataSet
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.StringsManager

class CustomLineChartRenderer(
    val chart: LineChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
    val stringsManager: StringsManager, val marketManager: MarketManager,val highlightColor: Int,
) : LineChartRenderer(chart, animator, viewPortHandler) {

    val highlightPaint = Paint().apply {
        color = chart.context.getColor(R.color.highlight_color)
        style = Paint.Style.FILL
    }
    /**
     * False makes drawHighlighted and drawHighlightLines return at once; true also hides the
     * min/max labels.
     */
    var highlightEnabled=false
    /**
     * Only read by drawExtras, where true suppresses the min/max labels.
     */
    var minMaxEnabled=false


    private val textPaint = Paint().apply {
        color = this@CustomLineChartRenderer.chart.context.getColor(R.color.colorText3)
       textSize= CommonUtilsOfSystem.instance.dpToPx(this@CustomLineChartRenderer.chart.context,11.toFloat()).toFloat()
        isAntiAlias = true
        typeface= ResourcesCompat.getFont(this@CustomLineChartRenderer.chart.context,R.font.nunitosans_regular)
        // label居中
        textAlign = Paint.Align.CENTER
    }

    private val dashPathEffect = DashPathEffect(
        floatArrayOf(10f, 5f), // 10px 虚线，5px 空白
        0f
    )

    /**
     * super runs first, so the library's own highlight drawing happens before the shaded rect and
     * dot are layered on top; only the first highlight is used, and an empty array returns after
     * super.
     */
    override fun drawHighlighted(canvas: Canvas?, indices: Array<out Highlight>) {
            if (!highlightEnabled) return
            super.drawHighlighted(canvas, indices)
        val highlight = indices.firstOrNull() ?: return
        val axis = YAxis.AxisDependency.LEFT
        val transformer = chart.getTransformer(axis)
        val x = highlight.x
        val leftX = transformer.getPixelForValues(x, 0f).b


        val contentRect = chart.contentRect

        // Spans from the touched x pixel to contentRect's right edge at full height, so the
        // shading covers only the data right of the touch.
        val rect = RectF(
            leftX.toFloat(),
            contentRect.top,
            contentRect.right,
            contentRect.bottom
        )

        canvas?.drawRect(rect, highlightPaint)

        val lineData = (h as LineDataProvider).lineData
        // Acts as a presence check: with no entry for this highlight no dot is drawn, though the
        // shaded rect already is.
        lineData.getEntryForHighlight(highlight) ?: return

// 获取 X 坐标像素位置
        val pointX = chart.getTransformer(axis)
            .getPixelForValues(highlight.x, 0f).b


// 画圆点
        val paint = Paint().apply {
            color =   highlightColor// 圆点颜色
            style = Paint.Style.FILL
        }
        canvas!!.drawCircle(pointX.toFloat(), highlight.d, CommonUtilsOfSystem.instance.dpToPx(chart.context,2f).toFloat(), paint)

// 可选：画外圈
        val outerCircle = Paint().apply {
            color = Color.WHITE
            style = Paint.Style.STROKE
            strokeWidth = CommonUtilsOfSystem.instance.dpToPx(chart.context,2f).toFloat()
        }
        // A 3dp radius with a 2dp stroke covers 2dp to 4dp from the centre, framing the 2dp dot
        // drawn before it.
        canvas.drawCircle(pointX.toFloat(), highlight.d,CommonUtilsOfSystem.instance.dpToPx(chart.context,3f).toFloat() , outerCircle)
        }

    override fun drawExtras(canvas: Canvas?) {
        super.drawExtras(canvas)
        // super runs before this check, so base extras are drawn even when the labels are skipped.
        if (highlightEnabled || minMaxEnabled) return
        val lineData = chart.data
        lineData.i.forEach { dataSet ->
            if (dataSet !is LineDataSet) return@forEach

            // 查找最高点和最低点
            var maxEntry: Entry? = null
            var minEntry: Entry? = null

            // One pass tracks both; strict comparisons keep the first of equal values, and an
            // empty set leaves both null so nothing is drawn. If all values are equal, the same
            // entry gets both labels.
            for (entry in dataSet.p) {
                if (maxEntry == null || entry.getY() > maxEntry.getY()) {
                    maxEntry = entry
                }
                if (minEntry == null || entry.getY() < minEntry.getY()) {
                    minEntry = entry
                }
            }

            // 绘制最高点label
            if (maxEntry != null && maxEntry.b != null) {
                val maxEntryText = stringsManager.formatApproxValueNoSpace(maxEntry.getY().toString(),marketManager).replace("≈","",false)
                drawMinMaxLabel(canvas, maxEntryText, maxEntry, dataSet, true)
            }

            // 绘制最低点label
            if (minEntry != null && minEntry.b != null) {
                val minEntryText = stringsManager.formatApproxValueNoSpace(minEntry.getY().toString(),marketManager).replace("≈","",false)
                drawMinMaxLabel(canvas, minEntryText, minEntry, dataSet, false)
            }
        }
    }

    // 绘制高亮状态下的竖线（仅竖线，无横线）
    override fun drawHighlightLines(c: Canvas?, x: Float, y: Float, set: ILineScatterCandleRadarDataSet?) {
        // The y argument is unused; the line runs from the top to the bottom of a.b at x.
        if (!highlightEnabled) return

        val paint = Paint().apply {
            color = chart.context.getColor(R.color.colorText11)
            strokeWidth = 2f
            pathEffect = dashPathEffect
        }

        c?.drawLine(x, a.b.top, x, a.b.bottom, paint)

        // 不绘制横线（不调用 super.drawHighlightLines 中横向绘制的部分）
    }

    /**
     * Builds its own Paint on each call, shadowing the class-level textPaint, so the label uses
     * colorText11 at 11dp.
     */
    fun drawMinMaxLabel(canvas: Canvas?, text: String, entry: Entry, dataSet: LineDataSet, isMax: Boolean) {
        if (canvas == null) return
        val textPaint = Paint().apply {
            color = chart.context.getColor(R.color.colorText11)
            // 设置文本大小，可以根据需要调整
            textSize = CommonUtilsOfSystem.instance.dpToPx(chart.context,11f).toFloat()
            isAntiAlias = true
        }
        // Full line height, added below for the minimum's label.
        val textheight=textPaint.descent()-textPaint.ascent()
        LogUtil.logMessage("textheight==="+textheight+"===="+CommonUtilsOfSystem.instance.dpToPx(chart.context,11f))

        // 测量文本宽度以便居中
        val textWidth = textPaint.measureText(text)

// 获取点的像素位置
        val pixelPoint = chart.getTransformer(dataSet.d)
            .getPixelForValues(entry.getX(), entry.getY())
        // The label is centred on this value: 40px of text at 100 starts at 80.
        val xPosition = pixelPoint.b

// 计算居中后的 X 坐标
        var centeredX = xPosition - (textWidth / 2)

// 获取图表内容区域（只绘制图表区域内）
        val chartContentRect = a.b

// 如果超出左边界，调整到左边界
        if (centeredX < chartContentRect.left) {
            // Text at 10 with width 40 would start at −10 and is moved to a left of 0; the right
            // edge is checked only when this clamp does not apply.
            centeredX = chartContentRect.left.toDouble()
        } else {

// 如果超出右边界，调整到右边界
            val textRightX = centeredX + textWidth
            // With a right of 300, a point at 290 and width 40: 270 + 40 = 310 > 300, so the text
            // starts at 260.
            if (textRightX > chartContentRect.right) {
                centeredX = (chartContentRect.right - textWidth).toDouble()
            }
        }

// 计算文本的 Y 坐标
        var yPosition = pixelPoint.c + if (isMax) textPaint.ascent() else textPaint.descent()
        LogUtil.logMessage("yPosition=old=="+pixelPoint.c+"====="+textPaint.descent()+"=="+textPaint.ascent())

        // For the maximum the baseline is pixelPoint.c plus the negative ascent, which raises the
        // text. For the minimum, drawText adds textheight, so with ascent −30 and descent 8 the
        // baseline is c + 46 and the text top is c + 16.
        LogUtil.logMessage("yPosition=new=="+yPosition+"===")
        // 绘制文本
        canvas.drawText(text, centeredX.toFloat(), yPosition.toFloat() + if(isMax)0f else textheight, textPaint)
    }




}
