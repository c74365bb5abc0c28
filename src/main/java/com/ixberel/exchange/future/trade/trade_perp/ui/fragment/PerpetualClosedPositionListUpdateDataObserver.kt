/*
 * Applies a closed-position history response to PerpetualClosedPositionListFragment, changing its
 * positions list, adapter and loading state. Success goes through onResult, failure through
 * handleError. Both paths stop the loading indicator, set the no-data empty view and finish the
 * refresh. onComplete then resets isRequesting.
 */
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
    WebRequestObserver<QryUserClosedOrderHistoryRsp>(manager) {
    override fun onComplete() {
        val highlightTried = PerpetualClosedPositionListFragment.highlightTried
        val f = fragment
        // The generic empty layout is set only when no rows are loaded, so a list that already
        // shows rows is left as it is.
        if (f.adapter.data.size == 0) {
            f.adapter.setEmptyView(R.layout.layout_empty)
        }
        // Reset here, so the fragment no longer treats a request as in flight.
        f.isRequesting = false
    }


    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        val f = fragment
        f.setLoading(false)
        CommonUtilsOfSystem.setEmptyView(f.adapter, EmptyView.NoDataView)
        f.messageShowManager
            .showTipForCode(f.requireActivity(), errorData.errorMessage, NoticeTipType.ERROR)
        f.finishRefresh()
    }

    override fun onResult(t: QryUserClosedOrderHistoryRsp?) {
        val f = fragment
        f.setLoading(false)

        if (t != null) {
            // Page 1 means a fresh load, so old rows are dropped. For a later page the rows are
            // appended: a first page of 10 rows plus a second page of 10 gives 20 rows.
            if (f.page == 1) {
                f.positions.clear()
            }
            f.positions.addAll(t.data)
            f.adapter.notifyDataSetChanged()
            // A page shorter than 10 items means there is nothing more to load
            if (t.data.size < 10)
                f.adapter.loadMoreModule.loadMoreEnd(false)
            else
                f.adapter.loadMoreModule.loadMoreComplete()
        }
        // This runs even when the response is null, so the no-data view is set whether or not any
        // rows were added.
        CommonUtilsOfSystem.setEmptyView(f.adapter, EmptyView.NoDataView)

        f.finishRefresh()
    }



}
