/*
 * Takes an order type, an optional price and a flag. When the flag is true, the trading panel is
 * made visible and bound to the activity's mode, portfolio id, selected instrument and order book
 * column, along with the type and price. When false, the panel is hidden and reset.
 */
package com.ixberel.exchange.future.chart.ui.activity

import android.view.View
import com.ixberel.exchange.databinding.StubChartBinding
import com.ixberel.exchange.views.kLine.orderline.KLineViewPlaceOrderType

/**
 * 显示或隐藏下单面板
 */
class ChartPlaceBoardToggle(private val binding: StubChartBinding, private val chartAct: ChartInfoAct) : Function3<Any?, Any?, Any?, Any?> {

  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    val viewType = p1 as KLineViewPlaceOrderType
    val price = p2 as String?
    val show = p3 as Boolean
    if (show) {
        // 显示交易面板
        binding.tradingInterfacePanel.setVisibility(View.VISIBLE)
        binding.tradingInterfacePanel.bind(
          chartAct, chartAct.fromMode, chartAct.portId, chartAct.selectedInstrument, binding.orderBookColumnView, viewType, price
        )
    } else {
        // 隐藏交易面板
        binding.tradingInterfacePanel.setVisibility(View.GONE)
        binding.tradingInterfacePanel.reset()
    }
    return Unit
  }
}
