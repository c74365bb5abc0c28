/*
 * Reacts to the demo trade-history list. Load more advances the page and refetches, and taps on a
 * trade's child views either post dialog events through eventManager or open a share dialog. The
 * dialog events carry DemoTradeHistoryListFrg as both their class and their target name.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemChildClickListener
import com.chad.library.adapter.base.listeners.OnLoadMoreListener
import com.ixberel.exchange.baseConfig.ShareKind
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.netWork.longNetWork.responseEntity.Trade
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.CouponFeeDialogEvent
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.widget.popwindows.fullWindowPop.ShareOrderDialog
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.GotoShareCallback
import java.math.BigDecimal

class DemoTradeHistoryListener(val frag: DemoTradeHistoryListFrg) : OnLoadMoreListener,
    OnItemChildClickListener {
    override fun onLoadMore() {
        // 加载更多
        frag.apply {
            repo.loadMoreModule.setEnableLoadMore(true)
            // currentPage is raised before updateData, so the request uses the next page.
            currentPage++
            updateData()
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, childView: View, position: Int) {

        frag.apply {
            // The trade is read from repo.data, not from the adapter argument, and has no null
            // check. The cast throws if the entry is not a Trade.
            val item = repo.data[position] as Trade
            when (childView.id) {
                com.ixberel.exchange.R.id.cancel -> {
                    eventManager.postEvent(
                        CommonNewDialogEvent(
                            DemoTradeHistoryListFrg::class.java,
                            DialogShowEntity(
                                StringsManager.getOnlineString(
                                    stringsManager,
                                    context,
                                    2131954777,
                                    4
                                ),
                                StringsManager.getOnlineString(
                                    stringsManager,
                                    context,
                                    2131952348,
                                    4
                                )
                            )
                        ).apply {
                            // The event uses style One with mLeftBtnValue cleared, and its target
                            // class name is set to this fragment's name.
                            style = CommonDialogNew.DialogShowStyle.One
                            dialogEntity.mLeftBtnValue = null
                            targetClassName = DemoTradeHistoryListFrg::class.java.getName()
                        })
                }

                com.ixberel.exchange.R.id.tvTradeFee -> {
                    // The fee dialog opens only when a coupon paid the fee or feeBonus is above
                    // zero, and a null feeBonus counts as "0". For example, feeBonus "0.00"
                    // compares equal to zero and gives false, while "0.5" gives true.
                    if (item.fee_use_coupon || (item.feeBonus ?: "0").toBigDecimal() > BigDecimal(0.0)) {
                        eventManager.postEvent(
                            CouponFeeDialogEvent(
                                DemoTradeHistoryListFrg::class.java,
                                DemoTradeHistoryListFrg::class.java.getName(), item
                            ).apply {
                                // The event is marked with the perpetual instrument kind.
                                kind = InstrumentKind.Perpetual
                            }
                        )
                    }
                }

                com.ixberel.exchange.R.id.tvShare -> { //分享
                    // The share dialog gets the tapped trade and a GotoShareCallback bound to this
                    // fragment, and it is shown in the fragment's child fragment manager.
                    val dialog =
                        ShareOrderDialog(
                            ShareKind.ShareTradeClose,
                            item,
                            GotoShareCallback(frag)
                        )
                    dialog.show(childFragmentManager, "")
                }
            }
        }
    }
}
