/*
 * Handles pull-to-refresh and taps on child views in the trade history list of the demo order
 * detail screen. A refresh reloads through the activity's getData and then closes the refresh
 * indicator. A tap first looks up the Trade at the tapped position. Depending on the view id, it
 * then either explains fully closed PnL or posts a coupon fee event.
 */
package com.ixberel.exchange.future.demotrading.ui.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemChildClickListener
import com.ixberel.exchange.R
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.netWork.longNetWork.responseEntity.Trade
import com.ixberel.exchange.presentation.viewevents.CouponFeeDialogEvent
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import java.math.BigDecimal

class OrderDetailListener(
    val activity: DemoTradeOrderInfoAct,
) : OnRefreshListener, OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row is read from the activity's trade history adapter, not from the adapter
        // argument, so the position must index that list; the item is cast to Trade.
        val trade = activity.tradeHistoryAdapter.data[position] as Trade
        when (view.id) {
            R.id.ivFeeImg -> {
                activity.showDialog(
                    DialogShowEntity(
                        StringsManager.getOnlineString(activity.stringsManager, activity, R.string.int_fullyClosedPnlTittle, 4),
                        StringsManager.getOnlineString(activity.stringsManager, activity, R.string.int_fullyClosedPnlTips, 4),
                    ), null
                )
            }
            R.id.tvDiscount -> {
                // The event is posted only when a coupon paid the fee or the fee bonus is above
                // zero, and a null bonus counts as "0". Example: a feeBonus of "0.25" with no
                // coupon gives 0.25 > 0, so the event is posted; a null bonus with no coupon posts
                // nothing.
                if (trade.fee_use_coupon || BigDecimal(trade.feeBonus ?: "0") > BigDecimal(0.0)) {
                    CouponFeeDialogEvent(
                        DemoTradeOrderInfoAct::class.java,
                        DemoTradeOrderInfoAct::class.java.name,
                        trade,
                    ).apply {
                        // The kind is set to Perpetual before posting, so the event carries it
                        // when it is dispatched.
                        kind = InstrumentKind.Perpetual
                        activity.eventManager.postEvent(this)
                    }
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.getData()
        // The refresh animation is closed with a 200 ms delay right after getData is called,
        // without waiting for any result from it.
        activity.mBinding.refreshLayout.finishRefresh(200)
    }
}
