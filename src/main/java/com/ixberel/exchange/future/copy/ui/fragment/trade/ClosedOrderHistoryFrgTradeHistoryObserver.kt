package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.Trade

/**
 * Fills the trades of one closed-position row and expands it. The row is matched by positionId,
 * so a list refreshed while the request ran is left as it is. The loading bar closes either way.
 */
class ClosedOrderHistoryFrgTradeHistoryObserver(
    private val fragment: ClosedOrderHistoryFrg,
    private val position: Int,
    private val positionId: String?,
    exceptionManager: ExceptionManager
) : WebRequestObserver<ArrayList<Trade>>(exceptionManager) {

    override fun onResult(result: ArrayList<Trade>?) {
        val row = fragment.orderList.getOrNull(position) ?: return
        if (row.positionId != positionId) return
        row.tradelist = result ?: ArrayList()
        row.isOpenDetail = true
        fragment.historyAdapter().notifyItemChanged(position)
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        fragment.showLoading(false)
    }

    override fun onComplete() {
        fragment.showLoading(false)
    }
}
