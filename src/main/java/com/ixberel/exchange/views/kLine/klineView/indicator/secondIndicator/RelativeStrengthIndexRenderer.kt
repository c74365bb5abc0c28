/*
 * Draws the RSI sub-chart from each entity's rsi map, one series per map key. getMinValue and
 * getMaxValue give the y-range bounds over those keys. drawLine joins the previous and current
 * values of each key with a segment, and drawText writes one label per key, wrapping to a new row
 * when space runs out. All four walk the same keys, and each key sets its colour on the one shared
 * paint through setPaintColor just before that key's segment or label is drawn.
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
import com.ixberel.exchange.views.kLine.klineView.indicator.secondIndicator.entity.IRSI
import com.ixberel.exchange.views.kLine.klineView.utils.KPaintConfigManager
import com.ixberel.exchange.views.kLine.klineView.utils.ViewUtil

class RelativeStrengthIndexRenderer(view: AdvancedKLineChart, mStringManager: StringsManager) : IChartDraw {

    private val stringsManager = mStringManager

    override val indicator: ChartIndicator
        get() = ChartIndicator.RSI

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val precision = 4
    private val context: Context

    private val paintConfig: KPaintConfigManager = KPaintConfigManager.getInstance()
    /**
     * Left x of the first label and of each wrapped label row: 16dp converted to pixels.
     */
    private val labelOffset: Float

    override val valueFormatter: IValueFormatter
        get() = ValueFormatter()

    init {
        this.context = view.context
        paint.textSize = CommonUtilsOfSystem.dpToPx(context, 8f).toFloat()
            .toFloat()
        paint.strokeWidth = 2f
        paint.isAntiAlias = true
        labelOffset = ViewUtil.dpToPx(context, 16f);
    }


    override fun getMinValue(entity: KLineEntity): Double {
        // Entries equal to Double.MAX_VALUE count as no value and are skipped. An empty map, or
        // one where every entry is skipped, returns Double.MAX_VALUE, and a null rsi map throws on
        // !!.
        var mMin = Double.MAX_VALUE
        for (key in entity.rsi!!.keys) {
            if (entity.rsi!![key]!!.value == Double.MAX_VALUE) {
                continue
            }
            mMin = Math.min(mMin, entity.rsi!![key]!!.value)
        }
        return mMin
    }


    override fun drawLine(
        entity: KLineEntity?, lastPoint: KLineEntity,
        curX: Float,
        lastX: Float,
        canvas: Canvas,
        view: AdvancedKLineChart
    ) {
        if (entity == null){
            return
        }
        val rsiMap = entity.rsi!!
        val lastRsiMap = lastPoint.rsi
        for (key in rsiMap.keys) {
            setPaintColor(key)
            // A segment needs both points to carry the key, so a series that starts later begins
            // at its first pair of points.
            if (lastRsiMap != null && rsiMap[key] != null && lastRsiMap[key] != null)
                view.drawIndicatorLine(indicator,canvas,paint,curX,rsiMap[key]!!.value, lastX, lastRsiMap[key]!!.value)
        }
    }


    override fun getMaxValue(entity: KLineEntity): Double {
        // Double.MIN_VALUE is the smallest positive double, not a negative one, so an empty or
        // all-skipped map returns that tiny positive value.
        var mMax = Double.MIN_VALUE
        for (key in entity.rsi!!.keys) {
            if (entity.rsi!![key]!!.value == Double.MAX_VALUE) {
                continue
            }
            mMax = Math.max(mMax, entity.rsi!![key]!!.value)
        }
        return mMax
    }


    override fun drawText(canvas: Canvas, view: AdvancedKLineChart, position: Int, y: Float): Int {
        var startY = y
        var startX = labelOffset
        val point = view.getKLineEntity(position) as? IRSI ?: return 1
        val rsiMap = point.rsi
        if(rsiMap != null){
            for (key in rsiMap.keys){
                val entity = point.rsi!![key]
                setPaintColor(key)
                val param = entity!!.param
                val value = entity.value
                val text = "RSI$param:" + stringsManager.showWithAccuracy(precision, value)
                canvas.drawText(
                    text,
                    startX,
                    startY,
                    paint
                )
                // The next label starts after this label's width, measured with the view's
                // textPaint rather than this paint, plus a 20px gap.
                startX += view.textPaint.measureText(text) + 20
                // continue on the next line when the labels run out of width
                if(startX+100 > canvas.width) {
                    // Example: on a 1080px-wide canvas, a label ending at x=1000 gives 1000+100 >
                    // 1080, so the next label starts at labelOffset, 40px lower.
                    startY += 40f
                    startX = labelOffset
                }
            }
        }
        return 1
    }

    /**
     * Looks up the colour resource for the key in the shared colour map, and a key without an
     * entry throws on !!.
     */
    private fun setPaintColor(key: String?) {
        paint.color = context.resources.getColor(paintConfig.colorMap[key]!!)
    }
}
