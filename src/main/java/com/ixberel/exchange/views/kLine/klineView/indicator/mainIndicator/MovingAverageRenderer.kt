/*
 * Draws the moving-average overlay of the main K-line chart: one line per key in each point's
 * mAPrice map, plus coloured value labels that wrap into rows. getMinValue and getMaxValue give
 * each point's value range, drawLine joins two neighbouring points and drawText lays out the
 * labels. All drawing shares one paint, and applyColorForKey recolours it before each segment or
 * label, so the colour has to be set right before every draw call. Entries whose value is
 * Double.MAX_VALUE are placeholders and are kept out of the range and the lines.
 */
package com.ixberel.exchange.views.kLine.klineView.indicator.mainIndicator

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

import kotlin.math.max
import kotlin.math.min

class MovingAverageRenderer(
    view: AdvancedKLineChart,
    private val stringsManager: StringsManager,
) : IChartDraw {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val context = view.context
    private val paintConfigManager = KPaintConfigManager.getInstance()
    private val startX = ViewUtil.dpToPx(context, 16f)
    private val topOffset = ViewUtil.dpToPx(context, 2f)

    init {
        paint.textSize = CommonUtilsOfSystem.dpToPx(context, 8f).toFloat()
        paint.strokeWidth = 2f
        paint.isAntiAlias = true
    }

    override val valueFormatter: IValueFormatter get() {
        return ValueFormatter()
    }

    override val indicator: ChartIndicator get() {
        return ChartIndicator.MA
    }

    /**
     * Returns the lowest real MA value of the point. If every entry is a placeholder, or the map
     * is empty, Double.MAX_VALUE comes back unchanged. Example: {MA5: 10.0, MA10: MAX_VALUE, MA20:
     * 9.5} gives 9.5.
     */
    override fun getMinValue(point: KLineEntity): Double {
        var min = Double.MAX_VALUE

        point.mAPrice!!.keys.forEach { key ->
            // 筛除未偏移的点
            if(point.mAPrice!![key]!!.value == Double.MAX_VALUE) return@forEach
            min = min(min, point.mAPrice!![key]!!.value)
        }

        return min
    }

    /**
     * Works like getMinValue but for the top of the range. With no real entries, the result is the
     * Double.MIN_VALUE seed.
     */
    override fun getMaxValue(point: KLineEntity): Double {
        var max = Double.MIN_VALUE

        point.mAPrice!!.keys.forEach { key ->
            if (point.mAPrice!![key]!!.value == Double.MAX_VALUE) return@forEach
            max = max(max, point.mAPrice!![key]!!.value)
        }

        return max
    }

    override fun drawLine(
        lastPoint: KLineEntity?,
        curPoint: KLineEntity,
        lastX: Float,
        curX: Float,
        canvas: Canvas,
        view: AdvancedKLineChart,
    ) {
        if (lastPoint == null) return

        // curKey holds lastPoint's values and lastKey holds curPoint's, so drawPriceLine pairs
        // lastX with the former and curX with the latter.
        val curKey = lastPoint.mAPrice!!
        val lastKey = curPoint.mAPrice

        curKey.keys.forEach { key ->
            applyColorForKey(key)
            // A segment is drawn only when curPoint has the same key with a value above zero.
            // Missing, zero or negative values, and Double.MAX_VALUE placeholders on either point,
            // leave a gap.
            if (lastKey != null && lastKey[key] != null && lastKey[key]!!.value > 0 &&
                lastKey[key]!!.value != Double.MAX_VALUE && curKey[key]!!.value != Double.MAX_VALUE
            ) {
                view.drawPriceLine(
                    canvas,
                    paint,
                    lastX,
                    curKey[key]!!.value,
                    curX,
                    lastKey[key]!!.value
                )
            }
        }
    }

    /**
     * Looks up the colour resource for the MA key in the shared colour map; a key missing from the
     * map throws at the !!.
     */
    fun applyColorForKey(key: String) {
        // 直接通过 paintConfigManager 获取颜色对应的资源 ID
        val colorResId = paintConfigManager.colorMap[key]!!

        // 通过资源 ID 获取颜色值
        val color = context.resources.getColor(colorResId)

        // 设置画笔颜色
        paint.color = color
    }

    override fun drawText(
        canvas: Canvas,
        view: AdvancedKLineChart,
        position: Int,
        y: Float
    ): Int {
        // Starts at one, so one row is reported even when no entity exists at position.
        var lineCount = 1
        view.getKLineEntity(position)?.let { point ->
            val verticalTextSpace = 30 // 竖直文字行间距
            var currentY = y + topOffset // 初始 Y 坐标
            var currentX = startX // 初始 X 坐标

            // 遍历所有 MA 参数
            point.mAPrice!!.keys.forEachIndexed { index, key ->
                applyColorForKey(key)
                val ma = point.mAPrice!![key]
                val text = "MA${ma!!.param}:${stringsManager.formatOrderBookPrice(view.priceAccurancy, ma.value)}"

                canvas.drawText(
                    text,
                    currentX,
                    currentY,
                    paint
                )

                // 更新 X 坐标
                val textWidth = view.textPaint.measureText(text) + 2
                currentX += textWidth

                // 如果超过屏幕宽度，换行
                if (textWidth + currentX + 100 > canvas.width && index < (point.mAPrice?.size ?: 0) - 1) {
                    currentY += verticalTextSpace
                    currentX = startX
                    lineCount++
                }
            }
        }

        return lineCount
    }

}
