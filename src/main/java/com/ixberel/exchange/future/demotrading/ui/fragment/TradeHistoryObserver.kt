package com.ixberel.exchange.future.demotrading.ui.fragment

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.Trade

/**
 * Fills the trades of one closed-position row and expands it. The row is matched by positionId,
 * so a list refreshed while the request ran is left as it is.
 */
class TradeHistoryObserver(
    private val fragment: DemoClosedOrderHistoryFrg,
    private val position: Int,
    private val positionId: String,
    exceptionManager: ExceptionManager
) : WebRequestObserver<ArrayList<Trade>>(exceptionManager) {

    override fun onResult(result: ArrayList<Trade>?) {
        val row = fragment.orderList.getOrNull(position) ?: return
        if (row.positionId != positionId) return
        row.tradelist = result ?: ArrayList()
        row.isOpenDetail = true
        fragment.orderAdapter.notifyItemChanged(position)
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        fragment.showLoadingBar(false)
    }

    override fun onComplete() {
        fragment.showLoadingBar(false)
    }
}
