/*
 * Loads perpetual tickers from the MarketDataStore into one shared map keyed by instrument name,
 * and then signals on updateSubject that the map has changed. marketDataMap, mPerpMarketHashMap
 * and perpetualList all return that same map. The companion helper finds the position for a given
 * leverage in a list of positions.
 */
package com.ixberel.exchange.manager

import javax.inject.Inject
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.common.market.data.entity.QryHistoryTicker
import com.ixberel.exchange.future.common.market.data.repository.MarketDataStore
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpetualleveragePositionRsp
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Singleton

@Singleton
class PerpetualManager @Inject constructor(mMarketRepo: MarketDataStore) {

    val marketDataStore = mMarketRepo
    /**
     * Keyed by instrument_name; a later fetch overwrites entries with the same name, and nothing
     * in this class removes entries.
     */
    val cache = HashMap<String, MarketData>()
    // Names the callers use for the ticker map.
    val marketDataMap get() = cache
    val mPerpMarketHashMap get() = cache
    val perpetualList get() = cache

    fun fetchHistoryMarketData(): Observable<Boolean> {
        // If result is null, nothing is cached, but the subject still fires and true is still
        // emitted; errors from getTickers skip both.
        return marketDataStore.getTickers(QryHistoryTicker(null, "PERPETUAL")).map {
            it.result?.stream()?.forEach { ticker ->
                cache[ticker.instrument_name] = ticker
            }
            updateSubject.onNext('0')
            true
        }
    }
    companion object {
        fun findPosition(leverage: Int, positionlist: ArrayList<PerpetualleveragePositionRsp>): String {
            // The leverage is converted to Int for comparison, and the first match in list order
            // wins.
            val o = positionlist.stream().filter { it.leverage.toInt() == leverage }?.findFirst()
            o?.let {
                if (it.isPresent) {
                    return it.get().position
                }
            }
            // Falls back to Double.MAX_VALUE when no entry matches the leverage
            return Double.MAX_VALUE.toString()
        }
    }
    /**
     * A PublishSubject does not replay, so subscribers see only signals sent after they subscribe.
     */
    val updateSubject = PublishSubject.create<Char>()
}
