/*
 * Handles the response of a paged trade-history request by writing directly into the history
 * fragment's adapter, binding and managers. On success, page 1 replaces the list and later pages
 * append to it. The size of each page decides whether load-more ends or stays open. On error, the
 * list falls back to a no-data view and the error message is shown as a tip. Both paths show the
 * filter layout again when isShowFilter is set.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import com.chad.library.adapter.base.util.EmptyView
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.showView
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.trade.data.entity.QryUserTraderHistoryRsp
import com.ixberel.exchange.utils.CommonUtilsOfSystem

class PerpetualTradeListHistoryUpdateObserver(private val fragment: PerpetualTradeListHistoryFragment, manager: ExceptionManager) : WebRequestObserver<QryUserTraderHistoryRsp>(manager) {
    override fun handleError(e: ErrorData) {
        super.handleError(e)
        fragment.dismiss()

        CommonUtilsOfSystem.setEmptyView(fragment.historyAdapter, EmptyView.NoDataView)
        fragment.messageShowManager.showTipForCode(fragment.requireActivity(), e.errorMessage, NoticeTipType.ERROR)

        if (fragment.isShowFilter) {
            // mBinding is asserted non-null, so this throws if the view binding has already been
            // released.
            fragment.mBinding!!.filterLayout.showView()
        }
    }

    override fun onComplete() {
        // Only an adapter with no rows gets the empty-data layout; a list that already has rows
        // keeps them.
        if (fragment.historyAdapter.data.size == 0) {
            fragment.historyAdapter.setEmptyView(R.layout.empty_data_layout)
        }

        fragment.eventManager.postEvent(LoadingEvent(PerpetualTradeListHistoryFragment::class.java, PerpetualTradeListHistoryFragment::class.java).apply { this.cancelable = false })
    }

    override fun onResult(t: QryUserTraderHistoryRsp?) {
        fragment.dismiss()

        t?.let {
            // Page 1 is a fresh load that drops the old rows and replaces them, while any higher
            // page number appends to what is shown.
            if (fragment.page == 1) {
                fragment.trades.clear()
                fragment.historyAdapter.setList(it.data)
            } else {
                fragment.historyAdapter.addData(it.data)
            }

            // fewer than a full page means there is nothing more to load
            if (it.data.size < 10) {
                fragment.historyAdapter.loadMoreModule.loadMoreEnd(false)
            } else {
                fragment.historyAdapter.loadMoreModule.loadMoreComplete()
            }
        }
        // This runs even when t is null, so a null response still leaves the adapter with the
        // no-data view set.
        CommonUtilsOfSystem.setEmptyView(fragment.historyAdapter, EmptyView.NoDataView)
        if (fragment.isShowFilter) {
            fragment.mBinding!!.filterLayout.showView()
        }
    }
}
