/*
 * Singleton that holds spot tickers in one HashMap exposed under several property names. It builds
 * the spot history ticker request, whose response passes through SpotHistoryMapper, which signals
 * updateSubject.
 */
package com.ixberel.exchange.manager.marketManager

import javax.inject.Inject
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.common.market.data.entity.QryHistoryTicker
import com.ixberel.exchange.future.common.market.data.repository.MarketDataStore
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Singleton

@Singleton
class SpotMarketManager @Inject constructor(mMarketRepo: MarketDataStore) {

    val marketDataStore = mMarketRepo
    val updateSubject: PublishSubject<Char> = PublishSubject.create()

    /**
     * Spot tickers keyed by instrument name, as in the perpetual and demo managers.
     */
    val cache = HashMap<String, MarketData>()
    // Names the callers use for the ticker map.
    val marketDataMap get() = cache
    /**
     * Every one of these getters returns the same map instance, so a write through any name is
     * visible through all of them.
     */
    val marketDataHM get() = cache
    val mSpotMarketDataHM get() = cache
    val marketDataCache get() = cache
    val marketKind = "spot"

    fun fetchHistoryMarketData(): Observable<Boolean> {

        val qryHistoryTicker = QryHistoryTicker(null, marketKind)

        // The mapper receives this manager, so its updateSubject emission reaches this instance's
        // subscribers.
        return marketDataStore.getTickers(qryHistoryTicker).map(SpotHistoryMapper(this))
    }

}
