/*
 * Draws the time-sharing chart as a single line through each point's close price. getMinValue and
 * getMaxValue both return closePrice, so the value range covers close prices only. drawText
 * reports zero text rows and drawEntity draws nothing, which leaves the line as the only output.
 */
package com.ixberel.exchange.views.kLine.klineView.indicator.mainIndicator

import android.graphics.Canvas
import android.graphics.Paint

import androidx.core.content.ContextCompat

import com.ixberel.exchange.R
import com.ixberel.exchange.views.kLine.klineView.AdvancedKLineChart
import com.ixberel.exchange.views.kLine.klineView.KLineEntity
import com.ixberel.exchange.views.kLine.klineView.base.IValueFormatter
import com.ixberel.exchange.views.kLine.klineView.draw.MainDraw
import com.ixberel.exchange.views.kLine.klineView.formatter.ValueFormatter
import com.ixberel.exchange.views.kLine.klineView.indicator.ChartIndicator

/**
 * 分时图主图指标绘制者
 */
class TimeSeriesChartRenderer(view: AdvancedKLineChart) : MainDraw() {
    override val isMainChart: Boolean
        get() = false

    override val valueFormatter: IValueFormatter get() {
        return ValueFormatter()
    }

    override val indicator: ChartIndicator get() {
        return ChartIndicator.MA
    }

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val guidePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        val context = view.context
        linePaint.textSize = 32f
        linePaint.color = ContextCompat.getColor(context, R.color.color3d83f6)
    }

    override fun getMinValue(point: KLineEntity): Double {
        return point.closePrice
    }

    override fun getMaxValue(point: KLineEntity): Double {
        return point.closePrice
    }

    override fun drawLine(
        lastPoint: KLineEntity?,
        curPoint: KLineEntity,
        lastX: Float,
        curX: Float,
        canvas: Canvas,
        view: AdvancedKLineChart,
    ) {
        // lastPoint must be non-null here; the !! throws if a null previous point is passed.
        view.drawPriceLine(
            canvas,
            linePaint,
            lastX,
            lastPoint!!.closePrice,
            curX,
            curPoint.closePrice
        )
    }

    override fun drawText(
        canvas: Canvas,
        view: AdvancedKLineChart,
        position: Int,
        y: Float
    ): Int {
        // Zero tells the caller that no label row was drawn.
        return 0
    }

    override fun drawEntity(
        entity: KLineEntity,
        curX: Float,
        canvas: Canvas,
        view: AdvancedKLineChart
    ) {
    }

}
