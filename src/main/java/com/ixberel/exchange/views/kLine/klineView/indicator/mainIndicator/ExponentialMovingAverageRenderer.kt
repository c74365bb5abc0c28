/*
 * Draws the EMA overlay on the main chart: one line segment per EMA key between consecutive
 * entries, and legend rows of "EMA<param>:<value>" labels. Each entry's emaPrice map drives both
 * paths. Before each label or line, setLineColor recolors the shared textPaint from the color
 * resource that KPaintConfigManager.colorMap holds for that key. getMaxValue and getMinValue give
 * the view the range of an entry's EMA values, skipping Double.MAX_VALUE entries.
 */
package com.ixberel.exchange.views.kLine.klineView.indicator.mainIndicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint

import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.kLine.klineView.AdvancedKLineChart
import com.ixberel.exchange.views.kLine.klineView.KLineEntity
import com.ixberel.exchange.views.kLine.klineView.base.IChartDraw
import com.ixberel.exchange.views.kLine.klineView.base.IValueFormatter
import com.ixberel.exchange.views.kLine.klineView.formatter.ValueFormatter
import com.ixberel.exchange.views.kLine.klineView.indicator.ChartIndicator
import com.ixberel.exchange.views.kLine.klineView.utils.KPaintConfigManager
import com.ixberel.exchange.views.kLine.klineView.utils.ViewUtil

class ExponentialMovingAverageRenderer(view: AdvancedKLineChart, mStringManager: StringsManager) :
    IChartDraw {
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val context: Context = view.getContext()
    private val paintConfigManager: KPaintConfigManager
    private val leftPadding: Float
    private val topPadding: Float
    private val stringsManager: StringsManager

    init {
        val map: MutableMap<String?, Paint> = HashMap()

        paintConfigManager = KPaintConfigManager.getInstance()
        // Legend text is 8 dp, and the same paint draws the lines with stroke width 2.
        textPaint.setTextSize(CommonUtilsOfSystem.dpToPx(context, 8f).toFloat())
        textPaint.setStrokeWidth(2f)
        textPaint.setAntiAlias(true)
        this.stringsManager = mStringManager
        // The legend starts 16 dp from the left and 2 dp below the given origin.
        leftPadding = ViewUtil.dpToPx(context, 16f)
        topPadding = ViewUtil.dpToPx(context, 2f)
    }

    override val indicator: ChartIndicator
        get() = ChartIndicator.EMA

    override fun getMaxValue(point: KLineEntity): Double {
        // Double.MAX_VALUE marks a value to skip. Example: values 101.5 and MAX_VALUE give 101.5
        // here and in getMinValue; with no usable value, max stays Double.MIN_VALUE and min stays
        // Double.MAX_VALUE.
        var max = Double.MIN_VALUE
        for (time in point.emaPrice!!.keys) {
            if (point.emaPrice!![time]!!.value == Double.MAX_VALUE) {
                continue
            }
            max = Math.max(max, point.emaPrice!![time]!!.value)
        }
        return max
    }

    override fun getMinValue(point: KLineEntity): Double {
        var min = Double.MAX_VALUE
        for (time in point.emaPrice!!.keys) {
            if (point.emaPrice!![time]!!.value == Double.MAX_VALUE) {
                continue
            }
            min = Math.min(min, point.emaPrice!![time]!!.value)
        }
        return min
    }

    override fun drawLine(
        lastPoint: KLineEntity?,
        point: KLineEntity,
        lastX: Float,
        curX: Float,
        canvas: Canvas,
        view: AdvancedKLineChart
    ) {
        // A segment needs a previous entry, so the first entry draws nothing.
        if (lastPoint == null) {
            return
        }
        // Keys come from the previous entry. The color is set before the checks, and a key is
        // skipped if either entry lacks it or the current value is not above 0, which includes
        // NaN.
        for (time in lastPoint.emaPrice!!.keys) {
            setLineColor(time)
            if (lastPoint.emaPrice == null || lastPoint.emaPrice!![time] == null) {
                continue
            }
            if (point.emaPrice!![time] == null || !(point.emaPrice!![time]!!.value > 0)) {
                continue
            }
            view.drawPriceLine(
                canvas, textPaint, lastX, lastPoint.emaPrice!![time]!!.value,
                curX, point.emaPrice!![time]!!.value
            )
        }
    }

    override fun drawText(canvas: Canvas, view: AdvancedKLineChart, position: Int, x: Float): Int {
        var line = 1
        var textX = leftPadding
        // The x argument is used as the vertical origin of the legend, offset by topPadding.
        var textY = x + topPadding
        val point = view.getKLineEntity(position)
        if (point != null && point.emaPrice != null && point.emaPrice!!.keys != null) {
            var s = 0
            for (time in point.emaPrice!!.keys) {
                setLineColor(time)

                val text =
                    "EMA" + point.emaPrice!![time]?.param + ":" + stringsManager.formatOrderBookPrice(
                        view.priceAccurancy,
                        point.emaPrice!![time]?.value
                    )
                canvas.drawText(text, textX, textY, textPaint)
                val textWidth = view.textPaint.measureText(text) + 2
                textX += textWidth
                // 剩余宽度不足且不是最后一项时换行
                if (textWidth + textX + 100 > canvas.width && s < point.emaPrice!!.size - 1) {
                    // Example with canvas width 1000: after a 120 px label textX is 850, and 120 +
                    // 850 + 100 = 1070 > 1000, so the next label starts a new row 30 px lower.
                    textY += 30f
                    line++
                    textX = leftPadding
                }
                s++
            }
        }
        // Returns the number of legend rows used, which is 1 even when the entry or its map is
        // missing.
        return line
    }

    override val valueFormatter: IValueFormatter
        get() = ValueFormatter()

    fun setLineColor(time: String) {
        // colorMap values are color resource ids keyed by EMA key, and a key absent from the map
        // makes this cast fail.
        val color: Int = paintConfigManager.colorMap[time] as Int
        textPaint.setColor(context.getResources().getColor(color))
    }
}
