package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import com.chad.library.adapter.base.util.EmptyView
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.trade.data.entity.QryUserClosedOrderHistoryRsp
import com.ixberel.exchange.utils.CommonUtilsOfSystem

class PerpetualClosedPositionListUpdateDataObserver constructor(
    val fragment: PerpetualClosedPositionListFragment,
    manager: ExceptionManager
) :
    WebRequestObserver<QryUserClosedOrderHistoryRsp?>(manager) {
    override fun onComplete() {
        val highlightTried = PerpetualClosedPositionListFragment.highlightTried
        val f = fragment
        // The empty layout is set only when no rows were loaded.
        if (f.getListAdapter().data.size == 0) {
            f.getListAdapter().setEmptyView(R.layout.layout_empty)
        }
        f.setRequesting(false)
    }


    /**
     * Rows already shown stay in place; only loading, the empty view and the refresh state are
     * reset, and the message is shown.
     */
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        val f = fragment
        f.hideLoading()
        CommonUtilsOfSystem.setEmptyView(f.getListAdapter(), EmptyView.NoDataView.a)
        f.getMessageShowManager()
            .showTipForCode(f.requireActivity(), errorData.errorMessage, NoticeTipType.ERROR)
        f.finishRefresh()
    }

    override fun onResult(t: QryUserClosedOrderHistoryRsp?) {
        val f = fragment
        f.hideLoading()

        // A null result adds no rows, but the empty view is still set and the refresh still
        // finishes.
        if (t != null) {
            // Page 1 replaces the list, while later pages append; page 2 adds its rows after page
            // 1.
            if (f.currentPage == 1) {
                f.dataList.clear()
            }
            f.dataList.addAll(t.data)
            f.getListAdapter().notifyDataSetChanged()
            // A page shorter than 10 items means there is nothing more to load
            if (t.data.size < 10)
                // Passing false keeps the end-of-list footer visible rather than hiding it.
                f.getListAdapter().loadMoreModule.loadMoreEnd(false)
            else
                f.getListAdapter().loadMoreModule.loadMoreComplete()
        }
        CommonUtilsOfSystem.setEmptyView(f.getListAdapter(), EmptyView.NoDataView.a)

        f.finishRefresh()
    }



}
