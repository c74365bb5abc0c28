/*
 * Forwards the chart's callbacks to TradeChartView. It loads more history from the first entity's
 * date and shows the guide only in auto Y-scale mode. It refreshes after order-line or height
 * changes, and passes order requests on to the landscape listener only after a permission check.
 */
package com.ixberel.exchange.views.kLine

import android.view.View
import com.ixberel.exchange.views.kLine.klineView.AdvancedKLineChart
import com.ixberel.exchange.views.kLine.klineView.InteractiveChartContainer
import com.ixberel.exchange.views.kLine.orderline.KLineViewPlaceOrderType

class InitViewChartListener(
    private val chartView: TradeChartView,
) : AdvancedKLineChart.KChartViewListener {
    override fun onChartLoaded(chart: AdvancedKLineChart) {
        with(chartView) {
            // Nothing loads on an empty list; otherwise the date of entity 0 is the value passed
            // to loadKLineData.
            if ((kLineChart.adapter?.entityList?.size ?: 0) > 0) {
                chart.adapter?.getEntityAt(0)?.let {
                    loadKLineData(it.date)
                }
            }
        }
    }

    override fun onYScaleModeChanged(mode: InteractiveChartContainer.YScaleMode, manual: Boolean) {
        with(chartView) {
            guideView?.visibility = if (mode == InteractiveChartContainer.YScaleMode.AUTO) View.VISIBLE else View.GONE
            landscapeListener?.onYScaleModeChanged(mode, manual)
        }
    }

    override fun onTouchReleased() {
        // Nothing to do when the touch is released
    }

    override fun onOrderLinesUpdated() {
        with(chartView) {
            enableAndRefresh()
        }
    }

    override fun onPlaceOrder(type: KLineViewPlaceOrderType?, key: String?, priceParam: Boolean) {
        with(chartView) {
            // A denied check drops the request silently; the landscape listener is never told.
            if (mKLinePermissionUseCase.canAccessKline(
                    instrument?.kindCode,
                    viewModel,
                    portfolioId,
                    sourceType
                )
            ) {
                landscapeListener?.onPlaceOrder(type, key, priceParam)
            }
        }
    }

    override fun onHeightChanged() {
        with(chartView) {
            enableAndRefresh()
        }
    }
}
