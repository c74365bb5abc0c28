/*
 * Base for IChartDraw renderers of the main chart: isMainChart is true, isCandle is false, and
 * drawTradeHistory does nothing unless overridden.
 */
package com.ixberel.exchange.views.kLine.klineView.draw

import android.graphics.Canvas
import com.ixberel.exchange.views.kLine.klineView.AdvancedKLineChart
import com.ixberel.exchange.views.kLine.klineView.KLineEntity
import com.ixberel.exchange.views.kLine.klineView.base.IChartDraw

abstract class MainDraw :IChartDraw{
    open val isMainChart: Boolean get() = true
    open fun isCandle(): Boolean = false
    open fun drawTradeHistory(point: KLineEntity, x: Float, canvas: Canvas, view: AdvancedKLineChart) {}
}
