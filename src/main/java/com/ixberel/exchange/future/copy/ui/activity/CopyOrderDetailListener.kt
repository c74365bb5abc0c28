/*
 * Handles pull-to-refresh and item-child clicks on the copy-order detail screen. A refresh asks
 * the activity to reload and closes the refresh header. A child click reads the Trade at that
 * position from the activity's trade adapter and then acts on the view id. The fee text opens the
 * common tip dialog, and the history fee text may post a coupon-fee dialog event through the
 * activity's event manager.
 */
package com.ixberel.exchange.future.copy.ui.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemChildClickListener
import com.ixberel.exchange.R
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.netWork.longNetWork.responseEntity.Trade
import com.ixberel.exchange.presentation.viewevents.CouponFeeDialogEvent
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import java.math.BigDecimal

class CopyOrderDetailListener(val activity: CopyTradeOrderInfoAct) : OnRefreshListener,
    OnItemChildClickListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.getData()
        // The header closes after a 200 ms delay, a call separate from getData rather than waiting
        // for its result.
        activity.mBinding.refreshLayout.finishRefresh(200)
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The lookup and cast run before the id check, so every child click needs a Trade at that
        // position.
        val entity = activity.tradeAdapter.data[position] as Trade
        when (view.id) {
            R.id.tv_perpetual_order_info_fee -> {
                activity.showCommonDialog(
                    DialogShowEntity(
                        activity.stringsManager.getOnlineString(activity, R.string.snack), activity.stringsManager.getOnlineString(
                            activity, R.string.common_tip
                        )
                    ), null
                )
            }

            R.id.tv_perpetual_history_item_fee -> {
                // A null feeBonus counts as "0". So "0.5" posts the event, and "0" without a
                // coupon does not. A feeBonus that is not a number makes BigDecimal throw
                // NumberFormatException.
                if (entity.fee_use_coupon || BigDecimal(entity.feeBonus ?: "0") > BigDecimal(0)) {
                    val event = CouponFeeDialogEvent(CopyTradeOrderInfoAct::class.java, CopyTradeOrderInfoAct::class.java.name, entity)
                    event.kind = InstrumentKind.Perpetual
                    activity.eventManager.postEvent(event)
                }
            }
        }
    }

}
