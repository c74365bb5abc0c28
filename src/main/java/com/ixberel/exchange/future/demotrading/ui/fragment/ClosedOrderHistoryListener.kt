/*
 * Handles paging and row-button taps for a closed-order history list owned by the fragment.
 * Load-more moves the fragment's page counter forward and asks it to load again. Child clicks
 * branch on the tapped view's id. The detail toggle either fetches the position's trade history
 * through the demo trading repository or collapses the row. The leverage, price-type and open-size
 * labels show hint dialogs built from online strings, and the back icon opens a share dialog for
 * the closed position.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemChildClickListener
import com.chad.library.adapter.base.listeners.OnLoadMoreListener
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MyDialogFragment
import com.ixberel.exchange.baseConfig.ShareKind
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryCopyTradeHistoryByIDReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryClosedOrderRsp
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.widget.popwindows.fullWindowPop.ShareOrderDialog
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.GotoShareCallback

class ClosedOrderHistoryListener(private val fragment:DemoClosedOrderHistoryFrg) : OnLoadMoreListener, OnItemChildClickListener {
    /**
     * The page number is incremented before loadData runs, so loadData must read pageNum to fetch
     * the next page. For example, after page 1 it requests page 2.
     */
    override fun onLoadMore() {
        fragment.orderAdapter.loadMoreModule.setEnableLoadMore(true)
        fragment.pageNum++
        fragment.loadData()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        // A null row falls through every branch, so the tap is ignored.
        if (adapter.data[position] != null) {
            // The cast throws ClassCastException if this row is not a QryClosedOrderRsp.
            val entity: QryClosedOrderRsp = fragment.orderAdapter.data[position] as QryClosedOrderRsp
            when (view.id) {
                R.id.ivOpenDetail -> {
                    // Only the collapse branch below changes isOpenDetail here. Expanding passes
                    // the row's position and positionId to TradeHistoryObserver, which handles the
                    // reply.
                    if (!entity.isOpenDetail) {
                        val req = QryCopyTradeHistoryByIDReq("", null)
                        // The instrument name and position id come from the tapped row, so the
                        // query targets exactly that closed position.
                        req.instrumentName = entity.instrumentName
                        req.positionId = entity.positionId
                        // The loading bar is shown before the request is issued.
                        fragment.showLoadingBar(true)
                        req.let {
                            // The lifecycle transformer ties the subscription to the fragment, so
                            // the reply is delivered only within its lifecycle.
                            fragment.demoTradingRepo.getTradeHistoryByID(it)
                                .compose(fragment.observableHelper.lifecycleTransformer(fragment, null))
                                .subscribe(
                                    TradeHistoryObserver(
                                        fragment,
                                        position,
                                        entity.positionId,
                                        fragment.exceptionManager
                                    )
                                )
                        }
                    } else {
                        (fragment.orderList[position] as QryClosedOrderRsp).isOpenDetail = false
                        // Only this row is redrawn, not the whole list.
                        fragment.orderAdapter.notifyItemChanged(position)
                    }
                }

                R.id.leverTv -> {
                    // Each hint dialog takes its title and message from online strings and passes
                    // null as its second argument.
                    fragment.showHintDialog(
                        DialogShowEntity(
                            fragment.stringsManager.getOnlineString(
                                fragment.context,
                                R.string.str_shift_leverage
                            ),
                            fragment.stringsManager.getOnlineString(fragment.context, R.string.str_its_leverage_value)
                        ),
                        null
                    )
                }

                R.id.priceTypeTv -> {
                    fragment.showHintDialog(
                        DialogShowEntity(
                            fragment.stringsManager.getOnlineString(
                                fragment.context,
                                R.string.pad_trigger_price_type
                            ),
                            fragment.stringsManager.getOnlineString(fragment.context, R.string.str_the_price_type_and)
                        ),
                        null
                    )
                }

                R.id.backIv->{
                    // The share dialog gets the whole closed-order row and a GotoShareCallback
                    // bound to this fragment.
                    val dialog: MyDialogFragment = ShareOrderDialog(ShareKind.ShareClosePostion,adapter.data[position] as QryClosedOrderRsp,GotoShareCallback(fragment))
                    dialog.show(fragment.childFragmentManager, "")
                }

                R.id.openSizeTv -> {
                    fragment.showHintDialog(
                        DialogShowEntity(
                            fragment.stringsManager.getOnlineString(fragment.context, R.string.pad_open_size_title),
                            fragment.stringsManager.getOnlineString(fragment.context, R.string.pad_open_size_hints)
                        ),
                        null
                    )

                }
            }
        }
    }
}
