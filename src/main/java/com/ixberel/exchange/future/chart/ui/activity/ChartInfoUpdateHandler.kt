/*
 * Applies chart-side updates to a StubChartBinding, with the branch choosing the action. Branch 0
 * passes a PlaceOrderUserEntity to the trading panel. Branch 1 resizes the active order line on
 * the K-line chart and does nothing if there is no manager or no active line. Any other branch
 * applies a user config response to the margin and leverage views.
 */
package com.ixberel.exchange.future.chart.ui.activity

import com.ixberel.exchange.baseConfig.MarginModeType
import com.ixberel.exchange.databinding.StubChartBinding
import com.ixberel.exchange.future.common.trade.PlaceOrderUserEntity
import com.ixberel.exchange.future.copy.data.entity.UserConfigByPortfolioIdRsp

/**
 * 图表信息更新处理器类
 * 处理图表相关的各种更新事件
 */
class ChartInfoUpdateHandler(private val binding: StubChartBinding, private val branch: Int) : Function1<Any?, Any?> {

  override fun invoke(p1: Any?): Any? {
    when (this.branch) {
    0 -> {
        // 处理下单用户信息更新
        val data = p1 as PlaceOrderUserEntity
        binding.tradingInterfacePanel.updatePlaceOrderUser(data)
    }
    1 -> {
        // 处理订单大小更新
        val size = p1 as String?
        binding.chartView.kLineChart.orderLineManager?.activeLine?.setSize(size)
    }
    else -> {
        // 处理用户配置更新
        val config = p1 as UserConfigByPortfolioIdRsp?
        config?.let { c ->
            if (c.instrumentName == binding.tradingInterfacePanel.currentInstrument?.instrumentKey) {
                // A null config, or one for another instrument, is skipped above. marginMode must
                // be set here before the Isolated check below reads it back.
                binding.tradingInterfacePanel.marginMode =
                  MarginModeType.fromValue(c.marginType)
                val marginTypeString = binding.tradingInterfacePanel.mStringManager.localizeTransactionType(
                  binding.tradingInterfacePanel.context, c.marginType
                )
                binding.tradingInterfacePanel.marginModeView.text = marginTypeString
                if (c.dualSidePosition) {
                    if (binding.tradingInterfacePanel.marginMode == MarginModeType.Isolated) {
                        binding.tradingInterfacePanel.setLeverageText(
                          c.longLeverage,
                          c.shortLeverage
                        )
                    } else {
                        // In dual-side cross mode only the long leverage is shown: a longLeverage
                        // of 20 gives "20X".
                        binding.tradingInterfacePanel.leverageText.text = "${c.longLeverage}X"
                    }
                } else {
                    // One-way mode shows the single leverage: a leverage of 10 gives "10X".
                    binding.tradingInterfacePanel.leverageText.text = "${c.leverage}X"
                }
            }
        }
    }
    }
    return Unit
  }
}
