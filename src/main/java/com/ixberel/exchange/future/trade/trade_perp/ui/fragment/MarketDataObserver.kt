/*
 * Applies a market data response to the perpetual trade fragment. The first entry goes to
 * PerpetualTradeFragment.applyMarketData, and its last price goes to the order-placing fragment. A
 * null or empty response applies null instead. Errors get only the base WebRequestObserver
 * handling.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.market.data.entity.MarketData

/**
 * Observer for receiving market data.
 *
 * This class observes the response from the server when requesting market data.
 */
class MarketDataObserver(
    private val fragment: PerpetualTradeFragment,
    exceptionManager: ExceptionManager
) : WebRequestObserver<ArrayList<MarketData>?>(exceptionManager) {
    public override fun onResult(rsp: ArrayList<MarketData>?) {
        if (rsp == null || rsp.isEmpty()) {
            // Even a null or empty list calls applyMarketData, with null, so the fragment is
            // updated on every response.
            PerpetualTradeFragment.applyMarketData(fragment, null)
        } else {
            rsp.stream().findFirst().ifPresent { item: MarketData ->
                PerpetualTradeFragment.applyMarketData(
                    fragment,
                    item
                )
            }
            // Reached only for a non-empty list, so get() on the first element always has a value;
            // nothing is forwarded when basePlaceOrderFragment is null.
            fragment.basePlaceOrderFragment?.onPriceChanged(rsp.stream().findFirst().get().last_price)
        }
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
    }
}
