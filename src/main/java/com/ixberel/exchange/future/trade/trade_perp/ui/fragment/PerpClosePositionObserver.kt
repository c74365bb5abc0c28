package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager

/** Answer to the position reversal sent from PerpPositionFragment: reloads the position list. */
class PerpClosePositionObserver(private val fragment: PerpPositionFragment, manager: ExceptionManager) : WebRequestObserver<Any>(manager) {
    override fun onResult(rsp: Any?) {
        fragment.refreshPositionList()
    }
}
