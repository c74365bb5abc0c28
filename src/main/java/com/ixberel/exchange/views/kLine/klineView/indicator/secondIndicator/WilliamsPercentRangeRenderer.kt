/*
 * Draws the Williams %R sub-chart of AdvancedKLineChart: line segments between neighbouring
 * candles, the value range for scaling and a wrapping legend. All values come from each
 * KLineEntity's WR map, whose keys also serve as colour keys in the shared KPaintConfigManager
 * colorMap, so that map must be filled before drawing. One Paint is recoloured by applyColor
 * before every segment and label.
 */
package com.ixberel.exchange.views.kLine.klineView.indicator.secondIndicator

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

/**
 * 威廉指标绘制者
 */
class WilliamsPercentRangeRenderer(view: AdvancedKLineChart, private val stringsManager: StringsManager) :
    IChartDraw {

    private val context: Context = view.context
    override val indicator=ChartIndicator.WR
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = CommonUtilsOfSystem.dpToPx(context, 8f).toFloat()
        strokeWidth=2f
        isAntiAlias = true
    }
    
    private val paintConfigManager: KPaintConfigManager = KPaintConfigManager.getInstance()

    /**
     * Left margin of the legend, and where a wrapped row restarts.
     */
    private val gapPx = ViewUtil.dpToPx(context, 16f).toFloat()
    private val period = 4

    fun getChartIndicator(): ChartIndicator = indicator

    override fun drawLine(
        lastPoint: KLineEntity?,
        curPoint: KLineEntity, lastX: Float,
        curX: Float,
        canvas: Canvas,
        view: AdvancedKLineChart
    ) {
        // The first candle draws nothing because lastPoint is null; checkNotNull throws
        // IllegalStateException if the previous candle has no WR map.
        lastPoint?.let { last ->
            val lastIndicator = last.WR
            val curIndicator = curPoint?.WR
            checkNotNull(lastIndicator).keys.forEach { key->
                applyColor(key)
                // A segment is drawn only when both candles hold a value for this key.
                if (curPoint != null && lastIndicator[key] != null && curIndicator?.get(key) != null){
                    val lastY = lastIndicator[key]!!.value
                    val curY = curIndicator[key]!!.value
                    view.drawIndicatorLine(indicator,canvas,paint,lastX,lastY,curX,curY)
                }
            }
        }
    }

    override fun getMaxValue(indicator: KLineEntity): Double {
        val indicatorMap = indicator.WR!!
        // Entries equal to Double.MAX_VALUE are skipped; if none remain the seed Double.MIN_VALUE
        // is returned, and !! throws when WR is null.
        return indicatorMap.keys.fold(Double.MIN_VALUE) { max, key ->
            val indicatorEntity  = indicator.WR!![key]
            if (indicatorEntity!!.value == Double.MAX_VALUE) max else Math.max(max, indicatorEntity.value)
        }
    }

    override fun getMinValue(indicator: KLineEntity): Double {
        val indicatorMap = indicator.WR!!
        // Same skip as getMaxValue; if every entry is skipped the result stays Double.MAX_VALUE.
        return indicatorMap.keys.fold(Double.MAX_VALUE) { min, key ->
            val indicatorEntity  = indicator.WR!![key]
            if (indicatorEntity!!.value == Double.MAX_VALUE) min else Math.min(min, indicatorEntity.value)
        }
    }

    override val valueFormatter: IValueFormatter get() = ValueFormatter()

    override fun drawText(canvas: Canvas, view: AdvancedKLineChart, position: Int, y: Float): Int {
        val point = view.getKLineEntity(position)
        point?.WR?.let {
            var currY = y
            // Each label moves offset on by its width, measured with view.textPaint, plus 20; when
            // that width again plus 100 would pass the canvas width, the row restarts 40px lower.
            // E.g. canvas 500, gapPx 44, width 180: offset becomes 224, and 224+180+100=504 > 500,
            // so the next label wraps.
            var offset = gapPx
            it.keys.forEach { key ->
                val text = "WR${it[key]!!.param}:${
                    stringsManager.showWithAccuracy(
                        period,
                        it[key]!!.value
                    )
                }"
                applyColor(key)
                //绘制文本
                canvas.drawText(text, offset, currY, paint)
                //当前文本的长度
                val width = view.textPaint.measureText(text) + 20
                offset += width
                //绘制下一行，以防超界
                if (offset + width + 100>canvas.width) {
                    offset = gapPx
                    currY += 40f
                }
            }
        }
        return 1
    }
    fun applyColor(key: String){
        val resourceId =paintConfigManager.colorMap[key]
        // !! throws if the key has no colour in colorMap yet.
        paint.color=context.resources.getColor(resourceId!!)
    }
}
