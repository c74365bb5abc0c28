/*
 * Handles paging and row button taps for the closed-order history list in ClosedOrderHistoryFrg. A
 * load-more request advances the fragment's page counter and asks it to load again. A child tap
 * reads the tapped QryClosedOrderRsp and, by view id, opens a share dialog, shows one of three
 * hint dialogs, or toggles the row's trade-history detail. Opening the detail starts a request
 * whose result goes to ClosedOrderHistoryFrgTradeHistoryObserver, along with the row index and
 * position id. Closing it clears isOpenDetail and redraws that row locally.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemChildClickListener
import com.chad.library.adapter.base.listeners.OnLoadMoreListener
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.ShareKind
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.GotoShareCallback
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryCopyTradeHistoryByIDReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryClosedOrderRsp
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.widget.popwindows.fullWindowPop.ShareOrderDialog

class ChartInfoActListener(private val frg: ClosedOrderHistoryFrg) : OnLoadMoreListener,
    OnItemChildClickListener {

    override fun onLoadMore() {
        frg.historyAdapter().loadMoreModule.setEnableLoadMore(true)
        // The page index goes up before loadData runs, so any read of pageIndex inside loadData
        // sees the next page; for example, a list on page 1 asks for page 2.
        frg.pageIndex += 1
        frg.loadData()
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        position?.let {
            if (adapter.data[it] != null) {
                // The row is read from historyAdapter's data as a QryClosedOrderRsp; the cast
                // throws if that index holds another type.
                val item = frg.historyAdapter().data[position] as QryClosedOrderRsp
                when (view.id) {
                    R.id.tv_share -> {
                        // The share dialog gets the same row under the close-position share kind,
                        // with a GotoShareCallback bound to this fragment.
                        val shareBtn =
                            ShareOrderDialog(
                                ShareKind.ShareClosePostion,
                                adapter.data[position] as QryClosedOrderRsp, GotoShareCallback(frg)
                            )
                        shareBtn.show(frg.childFragmentManager, "")
                    }
                    R.id.profit_loss_title -> {
                        // Each hint dialog in this when takes its title and body from online
                        // strings looked up through the fragment's strings manager, and passes
                        // null as the second argument to showHintDialog.
                        frg.showHintDialog(
                            DialogShowEntity(
                                StringsManager.getOnlineString(
                                    frg.stringsManager(),
                                    frg.context,
                                    R.string.system_TPSL,
                                    4
                                ),
                                StringsManager.getOnlineString(
                                    frg.stringsManager(),
                                    frg.context,
                                    R.string.public_TPSLTriggeredRemainderOpen,
                                    4
                                )
                            ),
                            null
                        )

                    }
                    R.id.rawLeverage -> {
                        frg.showHintDialog(
                            DialogShowEntity(
                                StringsManager.getOnlineString(
                                    frg.stringsManager(),
                                    frg.context,
                                    R.string.app_effectiveLeverage,
                                    4
                                ),
                                StringsManager.getOnlineString(
                                    frg.stringsManager(),
                                    frg.context,
                                    R.string.app_effectiveLeverageLeverage,
                                    4
                                )
                            ),
                            null
                        )
                    }
                    R.id.exitFeeLabel -> {
                        frg.showHintDialog(
                            DialogShowEntity(
                                StringsManager.getOnlineString(
                                    frg.stringsManager(),
                                    frg.context,
                                    R.string.app_algo_closeFee,
                                    4
                                ),
                                StringsManager.getOnlineString(frg.stringsManager(), frg.context, R.string.app_exitFeeHint, 4)
                            ),
                            null
                        )
                    }
                    R.id.tradeHistory -> {
                        // A row whose detail is closed triggers a fetch and an open one is
                        // collapsed, so each tap toggles the detail.
                        if(!item.isOpenDetail){
                            frg.showLoading(true)
                            // A null queryId is sent as an empty string, and the row's instrument
                            // name and position id are copied onto the request.
                            val req = QryCopyTradeHistoryByIDReq(frg.queryId ?: "", null)
                            req.instrumentName = item.instrumentName
                            req.positionId = item.positionId
                            val store = (frg.tradingDataStore)
                            val request = WebRequest(req)
                            request.method =
                                "private/copy/trade/website/trade/queryUserTrade"
                            // The same path string is both the request's method field and, through
                            // the url manager, the endpoint URL, so the two must change together.
                            val url = store.mUrlManager.buildApiUrl("private/copy/trade/website/trade/queryUserTrade")
                            // The call is bound to the fragment's lifecycle through
                            // lifecycleTransformer, and the observer receives the row index, the
                            // position id and the exception manager.
                            store.tradingOperationApi.getCopyTradeHistory(url, request)
                                .compose(frg.observableHelper.lifecycleTransformer(frg, null))
                                .subscribe(
                                    ClosedOrderHistoryFrgTradeHistoryObserver(
                                        frg,
                                        it,
                                        item.positionId,
                                        frg.exceptionManager
                                    )
                                )
                        }else{
                            // Collapsing edits closedOrderList at the adapter row's index, so both
                            // lists must stay aligned; notifyItemChanged then redraws only that
                            // row.
                            frg.closedOrderList[it].isOpenDetail = false
                            frg.historyAdapter().notifyItemChanged(it)
                        }
                    }
                }
            }
        }
    }
}
