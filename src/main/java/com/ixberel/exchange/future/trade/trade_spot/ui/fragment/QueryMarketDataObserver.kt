/*
 * Passes a market data reply to SpotTradeFragment. The first entry goes to updateMarketData, and a
 * null or empty reply passes null instead. In limit mode the entry's last price can fill the price
 * field.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment

import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.utils.StringsManager

class QueryMarketDataObserver(private val fragment: SpotTradeFragment, manager: ExceptionManager) : WebRequestObserver<ArrayList<MarketData>>(manager) {

    override fun onResult(result: ArrayList<MarketData>?) {
        if (!result.isNullOrEmpty()) {
            // Only the first entry is read; any later entries are ignored.
            val marketData = result.first()
            fragment.updateMarketData(marketData)
            if (fragment.priceType == PriceType.PriceType_limit) {
                // A price already in the field is never overwritten; only a null or blank field
                // gets last_price formatted to the instrument's price accuracy.
                if (fragment.binding.secondCurrencyEditText.value.isNullOrBlank()) {
                    var tempPrice=result.first().last_price
                    val priceText= fragment.stringsManager.showWithAccuracy(fragment.currentInstrument?.priceAccuracy,tempPrice)
                    fragment.binding.secondCurrencyEditText.setText(priceText)
                }
            }
        } else {
            fragment.updateMarketData(null)
        }
    }
}
