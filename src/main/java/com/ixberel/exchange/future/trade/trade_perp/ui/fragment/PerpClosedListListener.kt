/*
 * Wires paging and row child clicks for the closed-position list. Load-more moves to the next page
 * and asks the fragment to load it, so fragment.page must hold the last page loaded. Child clicks
 * are routed by view id. The share button opens a share dialog, and the info icons show localized
 * title/notice dialogs. A tap on the whole row toggles its trade detail. A collapsed row fetches
 * the position's trades and hands the result to ItemTradeListCallback together with the row
 * position, while an expanded row collapses locally without a request.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemChildClickListener
import com.chad.library.adapter.base.listeners.OnLoadMoreListener
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.ShareKind
import com.ixberel.exchange.netWork.longNetWork.requestEntity.UserTradeHistoryParams
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryClosedOrderRsp
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.widget.popwindows.fullWindowPop.ShareOrderDialog

class PerpClosedListListener(val fragment: PerpetualClosedPositionListFragment) :
    OnLoadMoreListener, OnItemChildClickListener {
    override fun onLoadMore() {
        PerpetualClosedPositionListFragment.defaultIndex
        // Load-more is re-enabled before the next page is requested.
        fragment.adapter.loadMoreModule.setEnableLoadMore(true)
        // The page is advanced before loadData runs, so the request reads the new page number. For
        // example, page 1 becomes 2 and page 2 is requested.
        fragment.page++
        fragment.loadData()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        PerpetualClosedPositionListFragment.defaultIndex
        // Only a null row item ends the handler early. The item is then assumed to be a
        // QryClosedOrderRsp, and the cast throws otherwise.
        val itemData = adapter.data.get(position)
            ?: return
        itemData as QryClosedOrderRsp;
        when (view.id) {
            R.id.btn_close_share -> { // the row's share button, as PerpetualClosedOrderAdapter registers it
                val dialog = ShareOrderDialog(ShareKind.ShareClosePostion,
                	itemData as QryClosedOrderRsp, GotoShareCallback(fragment))
                // The dialog is added to the fragment's child fragment manager with an empty tag.
                dialog.show(fragment.childFragmentManager, "")
            }

            R.id.stateTv -> {
                fragment.showDialog(DialogShowEntity(
                    StringsManager.getOnlineString(
                        fragment.stringsManager, fragment.context, R.string.common_title_tip, 4
                    ),
                    StringsManager.getOnlineString(
                        fragment.stringsManager, fragment.context, R.string.common_notice_systemTradeReasons, 4
                    )
                ), null)
            }

            R.id.endReasonNoticeIv -> {
                fragment.showDialog(
                    DialogShowEntity(
                        StringsManager.getOnlineString(
                            fragment.stringsManager,
                            fragment.context,
                            R.string.common_title_positionEndTypeDetail,
                            4
                        ), StringsManager.getOnlineString(
                            fragment.stringsManager,
                            fragment.context,
                            R.string.common_notice_positionClosingTypeDetailNotice,
                            4
                        )
                    ), null
                )

            }

            R.id.tradeRateNoticeIv -> {
                fragment.showDialog(
                    DialogShowEntity(
                        StringsManager.getOnlineString(
                            fragment.stringsManager,
                            fragment.context,
                            R.string.common_title_openPositionClosePositionRate,
                            4
                        ),
                        StringsManager.getOnlineString(
                            fragment.stringsManager,
                            fragment.context,
                            R.string.common_notice_openPositionClosePositionRate,
                            4
                        )
                    ), null
                )
            }

            R.id.fullLayout -> {
                // isOpenDetail decides the direction of the toggle. A false value means the detail
                // is hidden and must be fetched, and a true value means it is collapsed without
                // any request.
                if (!itemData.isOpenDetail) {
                    val orderID = itemData.positionId
                    val instrument_name = itemData.instrumentName
                    // The loading state is switched on before the request is built and subscribed.
                    fragment.setLoading(true)
                    // The query starts from the fragment's currency kind and is narrowed to this
                    // row's instrument and position id.
                    val params = UserTradeHistoryParams(fragment.currencyKind.value, null)
                    params.instrument_name = instrument_name
                    params.positionId = orderID
                    val repo = fragment.mTradePerpetualRepository
                    // One request is sent for page 1 with a size of 500, so at most that many
                    // trades are asked for per expansion.
                    val obs = repo.queryUserTradePageHistory(params, 1, 500)
                        .compose(
                            fragment.observableHelper.lifecycleTransformer(fragment, null)
                        )
                    val eh = fragment.exceptionManager
                    // The observer receives the row position and position id, so the returned
                    // trades can be tied to the row that was tapped.
                    obs.subscribe(
                        ItemTradeListCallback(
                            fragment,
                            position,
                            orderID, eh
                        )
                    )
                } else {
                    // The flag is cleared through fragment.positions rather than adapter.data,
                    // which relies on both lists sharing the same indices.
                    fragment.positions.get(position).isOpenDetail = false
                    // Only the tapped row is redrawn.
                    fragment.adapter.notifyItemChanged(position)
                }
            }

            else -> {}
        }
    }
}
