/*
 * Receives the result or error of a kline history request and hands it to the market manager. Both
 * paths let the base observer run first and then clear the chart's hasNotifiedListener flag. On
 * success, each entity is stamped with this observer's kline key and the instrument's id. The list
 * then becomes the manager's klineEntities and is pushed through orderBookSubject, but only while
 * klineKeyMap still maps coinIdKey to the key this observer was built with.
 */
package com.ixberel.exchange.manager.marketManager

import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.views.kLine.klineView.AdvancedKLineChart
import com.ixberel.exchange.views.kLine.klineView.KLineEntity

class KLineHistoryObserver(
    private val chart: AdvancedKLineChart,
    private val marketManager: MarketManager,
    private val klineKey: String,
    private val instrument: Instrument,
    exceptionManager: ExceptionManager
) : WebRequestObserver<ArrayList<KLineEntity>>(exceptionManager) {

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        chart.hasNotifiedListener = false
    }

    override fun onResult(baseEntity: ArrayList<KLineEntity>?) {
        super.onResult(baseEntity)
        chart.hasNotifiedListener = false
        // Only apply the result if it still belongs to the currently selected kline key
        if (marketManager.klineKeyMap[marketManager.coinIdKey] == klineKey) {
            // A new list replaces the old one instead of clearing it, so a reference taken earlier
            // keeps the previous candles. A null result leaves the new list empty, and that empty
            // list is still emitted.
            marketManager.klineEntities = ArrayList()
            baseEntity?.forEach {
                it.kLineEntityKey = klineKey
                it.instId = instrument.instrId
            }
            baseEntity?.let { marketManager.klineEntities.addAll(it) }
            marketManager.orderBookSubject.onNext(marketManager.klineEntities)
        }
    }
}
