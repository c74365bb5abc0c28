/*
 * Handles paging and taps on buttons inside rows of a trade-history list owned by
 * TradeHistoryListFrg. Load-more moves the fragment's page counter forward and asks it to load
 * again. A tap on a row child branches on the view id and posts a dialog event through the
 * fragment's eventManager or opens a share dialog for that row. The listener keeps no state; the
 * page number, adapter data and event bus all live on the fragment.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.GotoShareCallback
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemChildClickListener
import com.chad.library.adapter.base.listeners.OnLoadMoreListener
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.ShareKind
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.CouponFeeDialogEvent
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.widget.popwindows.fullWindowPop.ShareOrderDialog

import java.math.BigDecimal

class TradeHistoryListListener(private val fragment: TradeHistoryListFrg) : OnLoadMoreListener,
    OnItemChildClickListener {

    /**
     * Load-more stays enabled, and currentPage is raised before loadData, so loadData must read
     * currentPage to fetch the next page.
     */
    override fun onLoadMore() {
        fragment.adapter.loadMoreModule.setEnableLoadMore(true)
        fragment.currentPage++
        fragment.loadData()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row is read from the fragment's adapter, not from the adapter argument, so position
        // must be a valid index into fragment.adapter.data.
        val item = fragment.adapter.data[position]
        when (view.id) {
            R.id.view_copy_order_delegate_tab_tv -> {
                // The info dialog uses the single-button style with no confirm action, so it only
                // shows the text.
                DialogShowEntity(
                    fragment.mStringManager.getOnlineString(fragment.context, R.string.x_orderdocument_info),
                    fragment.mStringManager.getOnlineString(fragment.context, R.string.x_share_3)
                ).apply {
                    val event = CommonNewDialogEvent(
                        TradeHistoryListFrg::class.java, this
                    )
                    event.style = CommonDialogNew.DialogShowStyle.One
                    event.onConfirm = null
                    // targetClassName names this fragment so the dialog result can be matched to it.
                    event.targetClassName = TradeHistoryListFrg::class.java.name
                    fragment.eventManager.postEvent(event)
                }
            }

            R.id.iv_coupon_flag -> {
                // The coupon dialog opens only if the coupon flag is set or feeBonus is above
                // zero; a null feeBonus counts as "0". For example, with the flag false, "0.5"
                // opens it and "0" does nothing.
                if (item.fee_use_coupon || BigDecimal(item.feeBonus ?: "0") > BigDecimal(0.0)) {
                    fragment.eventManager.postEvent(
                        CouponFeeDialogEvent(
                            TradeHistoryListFrg::class.java, TradeHistoryListFrg::class.java.name, item
                        ).apply {
                            // kind is set to Perpetual on every coupon event sent from this list.
                            kind = InstrumentKind.Perpetual
                        }
                    )
                }
            }

            R.id.tvShare -> {
                // The share dialog gets the tapped row and a GotoShareCallback wrapping the
                // fragment, and it is shown on the child fragment manager with an empty tag.
                val shareDialog = ShareOrderDialog(
                    ShareKind.ShareTradeClose, item, GotoShareCallback(fragment)
                )
                shareDialog.show(fragment.childFragmentManager, "")
            }
        }
    }
}
