/*
 * Receives the ticker list requested for PriceAlertAddAct and passes only its first MarketData to
 * bindMarketData; a null or empty list leaves the screen unchanged.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.activity

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.market.data.entity.MarketData

class ConfirmInstrumentObserverB(val activity: PriceAlertAddAct, manager: ExceptionManager) :
    WebRequestObserver<ArrayList<MarketData>>(manager) {

    override fun onResult(t: ArrayList<MarketData>?) {
        if (!t.isNullOrEmpty()) {
            activity.bindMarketData(t.first())
        }

    }
}
