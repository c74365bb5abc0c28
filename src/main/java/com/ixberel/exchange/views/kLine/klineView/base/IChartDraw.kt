/*
 * Contract for one indicator's renderer on AdvancedKLineChart: report each KLineEntity's min and
 * max values, draw shapes per entity (nothing by default), join consecutive entities with line
 * segments, draw legend text, and expose its formatter and indicator.
 */
package com.ixberel.exchange.views.kLine.klineView.base

import android.graphics.Canvas

import com.ixberel.exchange.views.kLine.klineView.AdvancedKLineChart
import com.ixberel.exchange.views.kLine.klineView.KLineEntity
import com.ixberel.exchange.views.kLine.klineView.indicator.ChartIndicator

interface IChartDraw {
    fun getMaxValue(entity: KLineEntity): Double

    fun getMinValue(entity: KLineEntity): Double

    fun drawEntity(entity: KLineEntity, x: Float, canvas: Canvas, view: AdvancedKLineChart) {}
    fun drawLine(preEntity: KLineEntity?, lastEntity: KLineEntity, lastX: Float,curX: Float, canvas: Canvas, view: AdvancedKLineChart)

    fun drawText(canvas: Canvas, view: AdvancedKLineChart, position: Int, y: Float): Int

    val valueFormatter: IValueFormatter?
    val indicator: ChartIndicator?
}
