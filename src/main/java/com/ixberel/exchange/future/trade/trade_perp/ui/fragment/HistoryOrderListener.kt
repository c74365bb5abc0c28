/*
 * Handles paging and row-button taps for the trade history list in
 * PerpetualTradeListHistoryFragment. Load-more keeps loading enabled and advances the fragment's
 * page counter before calling loadData. A child click reads the tapped row as a Trade and then,
 * depending on the button, posts a notice dialog event, posts a coupon-fee dialog event, or starts
 * sharing.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemChildClickListener
import com.chad.library.adapter.base.listeners.OnLoadMoreListener
import com.ixberel.exchange.R
import com.ixberel.exchange.netWork.longNetWork.responseEntity.Trade
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.CouponFeeDialogEvent
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import java.math.BigDecimal

class HistoryOrderListener(val historyFragment: PerpetualTradeListHistoryFragment) :
    OnLoadMoreListener, OnItemChildClickListener {
    override fun onLoadMore() {
        with(historyFragment) {
            historyAdapter.loadMoreModule.setEnableLoadMore(true)
            // Each load-more call raises page by one (for example 1 to 2) before loadData runs.
            page++
            loadData()
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Assumes every row in the adapter is a Trade; any other row type makes the cast throw.
        val item = adapter.data[position] as Trade
        with(historyFragment) {
            when (view.id) {
                R.id.txvCancel -> {
                    eventManager.postEvent(
                        CommonNewDialogEvent(
                            PerpetualTradeListHistoryFragment::class.java,
                            DialogShowEntity(
                                stringsManager.getOnlineString(context, R.string.string_705, 4),
                                stringsManager.getOnlineString(context, R.string.string_6869, 4)
                            )
                        ).apply {
                            sourceName = PerpetualTradeListHistoryFragment::class.java.name
                            // No confirm action is attached, so this dialog only informs the user.
                            onConfirm = null
                            style =
                                CommonDialogNew.DialogShowStyle.One
                        })
                }

                R.id.txvCouponFee -> {
                    // A null feeBonus counts as 0, so the dialog opens when the coupon flag is set
                    // or the bonus is positive: "0.5" opens it, while "0" or null with the flag
                    // unset does not.
                    if (item.fee_use_coupon || (item.feeBonus?.toBigDecimal() ?: BigDecimal("0")) > BigDecimal(
                            0
                        )
                    ) {
                        eventManager.postEvent(
                            CouponFeeDialogEvent(
                                this.javaClass,
                                PerpetualTradeListHistoryFragment::class.java.name.toString(),
                                item
                            ).apply {
                                // The event carries the fragment's currentKind as it stands at
                                // click time.
                                kind = currentKind
                            })
                    }
                }
                R.id.txvShare -> {
                    gotoShare(item)
                }
            }
        }
    }
}
