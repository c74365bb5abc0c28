/*
 * A one-argument callback bound to a ChartInfoAct and a mode, which casts the incoming data and
 * routes it. Mode 0 passes MarketData to updateMarketData. Mode 1 replaces selectedItems with a
 * leverage list and pushes it to the trading panel. Every other mode hands a PerpPositionEntity,
 * together with portId and fromMode, to updateAutoMargin.
 */
package com.ixberel.exchange.future.chart.ui.activity

import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpetualleveragePositionRsp
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity

// 根据 mode 把回调数据分发给 ChartInfoAct 的不同处理逻辑
class ChartInfoActionHandler(
    private val chartInfoAct: ChartInfoAct,
    private val mode: Int
) : ((Any?) -> Unit) {

    override fun invoke(data: Any?) {
        when (mode) {
            0 -> { // 处理行情数据 updateMarketData
                val marketData = data as MarketData
                chartInfoAct.updateMarketData(marketData)
            }

            1 -> { // 处理杠杆列表
                // The cast to a List is unchecked, so element types are not verified until items
                // are used.
                @Suppress("UNCHECKED_CAST")
                val list = data as List<PerpetualleveragePositionRsp>
                // The list is cleared and refilled in place, so holders of the same instance see
                // the new contents. These include the order-line listener, which gets
                // selectedItems in ChartInfoSetup.
                chartInfoAct.selectedItems.run {
                    clear()
                    addAll(list)
                }

                // When stubBinding is null, the list is still stored but no panel is updated.
                chartInfoAct.stubBinding?.tradingInterfacePanel?.setLeverageListData(chartInfoAct.selectedItems)
            }

            // Modes 2 and 3 and any other value run identical code.
            2 -> { // 处理持仓操作
                val perpItem = data as PerpPositionEntity
                chartInfoAct.chartPositionActionManager.updateAutoMargin(
                    chartInfoAct,
                    perpItem,
                    chartInfoAct.portId,
                    chartInfoAct.fromMode
                )
            }

            3 -> { // 处理持仓操作
                val perpItem = data as PerpPositionEntity
                chartInfoAct.chartPositionActionManager.updateAutoMargin(
                    chartInfoAct,
                    perpItem,
                    chartInfoAct.portId,
                    chartInfoAct.fromMode
                )
            }

            else -> { // 处理持仓操作
                val copiedPosItem = data as PerpPositionEntity
                chartInfoAct.chartPositionActionManager.updateAutoMargin(
                    chartInfoAct,
                    copiedPosItem,
                    chartInfoAct.portId,
                    chartInfoAct.fromMode
                )
            }
        }
    }
}
