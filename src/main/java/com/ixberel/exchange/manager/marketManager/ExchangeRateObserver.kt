/*
 * Stores the fetched exchange rates in marketDataStore.instrumentList and passes each entry to
 * MarketDataUpdater with the value 1. It then chooses a fiat currency and subscribes to that
 * currency's price index channel through webSocketManager.
 */
package com.ixberel.exchange.manager.marketManager

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.SubscribeAllReq
import com.ixberel.exchange.netWork.shortNetWork.entity.ExchangeRateEntity
import com.ixberel.exchange.utils.DataSaveUtils.EXCHANGE_RATE_CURRENCY_KEY
import com.ixberel.exchange.utils.LanguageUtils

class ExchangeRateObserver(
    private val manager: MarketManager,
    exceptionManager: ExceptionManager
) : WebRequestObserver<ArrayList<ExchangeRateEntity>>(exceptionManager) {
    override fun onResult(result: ArrayList<ExchangeRateEntity>?) {
        super.onResult(result)
        // A null result leaves instrumentList unchanged and subscribes to nothing.
        if (result != null) {
            manager.marketDataStore.instrumentList.clear()
            manager.marketDataStore.instrumentList.addAll(result)
            result.forEach(MarketDataUpdater(manager, 1))
            // "-1" means that no currency has been saved. In that case the currency follows the
            // page language tag: for example "ja-jp" gives "JPY", and any tag not listed gives an
            // empty code.
            var exchange =
                manager.mmkvManager.decodeStringWithDefault(EXCHANGE_RATE_CURRENCY_KEY, "-1")
            if (exchange == "-1") {
                exchange = when (LanguageUtils.getHtmlLanguageTag()) {
                    "en" -> "USD"
                    "en-us" -> "USD"

                    "vi" -> "VND"
                    "vi-vn" -> "VND"

                    "ja" -> "JPY"
                    "ja-jp" -> "JPY"

                    "ko" -> "KRW"
                    "ko-kr" -> "KRW"

                    "es" -> "EUR"
                    "es-es" -> "EUR"

                    else -> ""
                }
            }
            // If channelMap has no entry for the chosen currency, no channel is subscribed.
            val channels = manager.marketDataStore.channelMap[exchange]
            if (channels != null) {
                val list = arrayListOf(
                    "price_index.${channels.exchangeRateName}"
                )
                val subscribeAllReq = SubscribeAllReq(list)
                manager.webSocketManager.subscribeChannels(subscribeAllReq)
            }
        }
    }
}
