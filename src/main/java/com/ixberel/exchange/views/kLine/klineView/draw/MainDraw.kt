package com.ixberel.exchange.views.kLine.klineView.draw

import com.ixberel.exchange.views.kLine.klineView.base.IChartDraw

/**
 * Base for drawers that report whether they belong to the main chart.
 */
abstract class MainDraw :IChartDraw{
    abstract fun isMainChart():Boolean
}
