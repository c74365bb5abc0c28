/*
 * Wraps a market data store for demo trading. fetchHistoryMarketData requests tickers for a
 * sandbox query, stores each returned ticker in a private cache and then signals listeners through
 * updates(). The companion's findPositionValue scans a list of leverage positions with a composed
 * filter and returns the position text of the first match.
 */
package com.ixberel.exchange.future.demotrading

import javax.inject.Inject
import com.ixberel.exchange.future.calculator.ui.fragment.FunctionPredicate
import com.ixberel.exchange.future.calculator.ui.fragment.LeverageFilter
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.common.market.data.entity.QryHistoryTicker
import com.ixberel.exchange.future.common.market.data.repository.MarketDataStore
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpetualleveragePositionRsp
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Singleton

@Singleton
class DemoMarketManager @Inject constructor(mMarketRepo: MarketDataStore) {
    private val marketDataStore = mMarketRepo
    /**
     * Each ticker is stored as both key and value.
     */
    private val cache = HashMap<Any?, Any?>()
    /**
     * A PublishSubject replays nothing, so observers of updates() only see signals emitted after
     * they subscribe.
     */
    private val marketUpdates = PublishSubject.create<Char>()
    fun updates(): Observable<Char> = marketUpdates
    /** Live demo tickers keyed by instrument name, as MarketManager stores them. */
    val marketDataMap = HashMap<String, MarketData>()
    val demoList get() = marketDataMap

    fun fetchHistoryMarketData(): Observable<Boolean> {
        val qryHistoryTickerBean = QryHistoryTicker(null, "SANDBOX")
        return marketDataStore.getTickers(qryHistoryTickerBean).map {
            // A null result skips caching but still emits the signal and maps to true.
            it.result?.stream()?.forEach { ticker ->
                cache[ticker] = ticker
            }
            // Emitted once for each getTickers response, after every ticker of that response has
            // been cached.
            marketUpdates.onNext('0')
            true
        }
    }

    companion object {
        fun findPositionValue(index: Int, positionlist: ArrayList<PerpetualleveragePositionRsp>): String {
            val result =
                positionlist.stream()
                    .filter(
                        FunctionPredicate(
                            5,
                            LeverageFilter(
                                index,
                                2
                            )
                        )
                    )
                    ?.findFirst()
            return if (result != null && result.isPresent) {
                result.get()!!.position
            } else {
                // With no match the result is the text of the largest Double,
                // "1.7976931348623157E308".
                Double.MAX_VALUE.toString()
            }
        }
    }
}
