/*
 * Click handler for the order modification panel. Its behaviour is fixed by the mode given at
 * construction, so one instance is made per mode. It reads the panel's views and placeOrderEntity
 * at click time and reports through changeOpenOrderListener.
 */
package com.ixberel.exchange.views.kLine.orderline.tradeview

import android.view.View
import com.ixberel.exchange.R

/**
 * 订单修改面板的点击处理
 */
class OrderModificationClickAction(
    private val panel: OrderModificationPanel,
    private val mode: Int  // 0: 折叠/展开, 1: 传递仓位 ID, 其他: 确认更改
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (mode) {
            0 -> {
                // 折叠/展开
                val detailVisibility = panel.klineEditOpenOrderDetail.visibility
                val detailView = panel.klineEditOpenOrderDetail
                val hideDetailView = panel.klineEditOpenOrderHideDetail

                // Both GONE and INVISIBLE count as hidden, so either one becomes VISIBLE on click.
                if (detailVisibility == View.VISIBLE) {
                    hideDetailView.setImageResource(R.drawable.ic_orderline_hide_detail)
                    detailView.visibility = View.GONE
                } else {
                    hideDetailView.setImageResource(R.drawable.ic_orderline_show_detail)
                    detailView.visibility = View.VISIBLE
                }
            }
            1 -> {
                // No listener call is made when there is no entity or no position ID.
                panel.placeOrderEntity?.posId?.let { posId ->
                    panel.changeOpenOrderListener?.onAmountChanged(posId)
                }
            }
            else -> {
                // 确认更改
                panel.placeOrderEntity?.let { entity ->
                    entity.size = panel.klineEditOpenOrderAmount.value
                    // The listener receives the same entity, which now holds the edited size.
                    panel.changeOpenOrderListener?.onOrderPlaced(entity)
                }
            }
        }
    }
}
