/*
 * Receives the trade-history reply for one row of PerpetualClosedPositionListFragment, writes it
 * into that fragment's positions list and redraws the row. The fragment's loading indicator is
 * switched off on success and on error.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.trade.data.entity.QryUserTraderHistoryRsp

/** Trades of one closed position: fills the row at [position] and expands it, if it is still that position. */
class ItemTradeListCallback(
    private val fragment: PerpetualClosedPositionListFragment,
    private val position: Int,
    private val positionId: String,
    manager: ExceptionManager
) : WebRequestObserver<QryUserTraderHistoryRsp>(manager) {
    override fun onResult(result: QryUserTraderHistoryRsp?) {
        // Done before the checks below, so the indicator clears even when the reply is dropped.
        fragment.setLoading(false)
        // The list may have been cleared or shortened by a reload since the request left; an index
        // past the end drops the reply.
        val item = fragment.positions.getOrNull(position) ?: return
        // A reload can put another position at the same index; a positionId mismatch keeps these
        // trades from landing on the wrong row.
        if (item.positionId != positionId) return
        // A null reply or null data becomes an empty list, so the row still expands, with no
        // trades under it.
        item.tradelist = result?.data ?: ArrayList()
        item.isOpenDetail = true
        fragment.adapter.notifyItemChanged(position)
    }

    override fun handleError(errorData: ErrorData) {
        // The base observer reports the error through the exception manager; only then is loading
        // turned off.
        super.handleError(errorData)
        fragment.setLoading(false)
    }
}
