/*
 * Gives callers a no-argument function that hides the chart board panels of the bound
 * StubChartBinding through ChartBoardManager and returns Unit.
 */
package com.ixberel.exchange.future.chart.ui.activity

import com.ixberel.exchange.future.chart.ui.manager.ChartBoardManager
import com.ixberel.exchange.databinding.StubChartBinding

/**
 * Every branch value, including unknown ones, calls hidePanels.
 */
class ChartInfoResetAction(private val chartAct: ChartInfoAct, private val binding: StubChartBinding, private val branch: Int) : Function0<Any?> {

  override fun invoke(): Any? {
    when (this.branch) {
    0 -> {
        ChartBoardManager.hidePanels(binding)
    }
    1 -> {
        ChartBoardManager.hidePanels(binding)
    }
    2 -> {
        ChartBoardManager.hidePanels(binding)
    }
    3 -> {
        ChartBoardManager.hidePanels(binding)
    }
    else -> {
        ChartBoardManager.hidePanels(binding)
    }
    }
    return Unit
  }
}
