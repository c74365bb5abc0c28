/*
 * Holds the recent public trades shown for one selected instrument. The static
 * getMarketTradeHistory sets that instrument, fetches a snapshot of its latest trades, keeps the
 * newest tradeLimit of them, and then asks MarketManager to subscribe to live trades for it.
 * observeMarketTrades listens to MarketManager's trade stream and puts each pushed trade at the
 * front of the same trades list. The request and the listener are both bound to the lifecycle
 * owner they are given, through observableHelper.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner

import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.market.data.entity.GetNewTradesReq
import com.ixberel.exchange.future.common.market.data.entity.GetNewTradesRsp
import com.ixberel.exchange.future.common.market.data.entity.MarketTrade
import com.ixberel.exchange.future.common.market.data.repository.MarketDataStore
import com.ixberel.exchange.manager.marketManager.MarketManager

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

import java.util.ArrayList

import javax.inject.Inject

@HiltViewModel
class MarketTradeViewModel @Inject constructor(
    internal val marketDataStore: MarketDataStore,
    internal val marketManager: MarketManager,
    private val exceptionManager: ExceptionManager
) : BaseViewModel() {
    /**
     * ObservableField notifies observers only when set receives a different reference, so every
     * update below builds a new list instead of changing the current one.
     */
    val trades = ObservableField<ArrayList<MarketTrade>>(arrayListOf())
    val instrument = ObservableField<Instrument>()
    /**
     * Caps how many trades are kept from a fetched snapshot; each history fetch resets it to 2.
     */
    var tradeLimit = 2

    companion object {
        @JvmStatic
        fun getMarketTradeHistory(
            viewModel: MarketTradeViewModel,
            instrument: Instrument,
            owner: LifecycleOwner
        ) {
            viewModel.tradeLimit = 2
            val beforeIns = viewModel.instrument.get()
            val beforeInsId = beforeIns?.instrId

            // The new instrument is stored before the request goes out. If another call replaces
            // it before this response arrives, the market-key check in onResult drops the older
            // response.
            viewModel.instrument.set(instrument)
            val request = GetNewTradesReq(instrument.instrument_name)
            viewModel.marketDataStore.fetchTrades(request)
                .compose(viewModel.observableHelper.lifecycleTransformer(owner, null))
                .subscribe(object : WebRequestObserver<GetNewTradesRsp>(viewModel.exceptionManager) {
                    override fun onResult(entity: GetNewTradesRsp?) {
                        if (entity != null) {
                            val tradeList = entity.trades
                            if (tradeList != null) {
                                if (tradeList.isNotEmpty()) {
                                    // Only the first trade's key is checked. An empty list skips
                                    // the check and replaces the shown trades with an empty list.
                                    val marketDataKey = tradeList[0].instrumentMarketkey
                                    // Drop a response that belongs to an instrument no longer selected
                                    if (!marketDataKey.equals(viewModel.instrument.get()?.marketDataKey, ignoreCase = true)) {
                                        // A stale response is dropped, and live trades are not
                                        // subscribed for the requested instrument.
                                        return
                                    }
                                }
                                // Sorted newest first. With timestamps 30, 10 and 20 and a limit
                                // of 2, this keeps 30 and 20.
                                tradeList.sortByDescending { it.timestamp }
                                // For example, 5 trades with a limit of 2 keep the first two. The
                                // sublist is copied into a new ArrayList, so the stored value does
                                // not depend on tradeList.
                                if (tradeList.size > viewModel.tradeLimit) {
                                    viewModel.trades.set(
                                        ArrayList(
                                            tradeList.subList(
                                                0,
                                                viewModel.tradeLimit
                                            )
                                        )
                                    )
                                } else {
                                    viewModel.trades.set(ArrayList(tradeList))
                                }
                            }
                        }

                        // This also runs for a null response or a null trade list; only the
                        // stale-response return skips it.
                        viewModel.marketManager.subscribeTrades(instrument.instrId)
                    }
                })
        }
    }

    var listenDisposable: Disposable? = null
    fun observeMarketTrades(fragment: LifecycleOwner) {
        // The previous listener is disposed first, so repeated calls leave one subscription and do
        // not prepend each trade twice.
        listenDisposable?.dispose()
        this.listenDisposable = marketManager.tradesSubject
            .compose(observableHelper.lifecycleTransformer(fragment, null))
            .subscribeBy(
                onError = {},
                onNext = {
                    if (trades.get()!!.size > tradeLimit) {
                        // Only indexes 0 and 1 are kept. With tradeLimit 2 and three trades held,
                        // the list is cut to two and the new trade is prepended, giving three
                        // again.
                        trades.set(arrayListOf(trades.get()!![0], trades.get()!![1]))
                    }
                    this.trades.set(ArrayList(this.trades.get()!!).apply { add(0, it) })
                }
            )
    }
}
