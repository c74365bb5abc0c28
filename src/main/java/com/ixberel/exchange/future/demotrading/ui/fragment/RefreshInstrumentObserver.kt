/*
 * On a successful instrument fetch, switches the demo trading screen to the first instrument
 * returned. It drops the old instrument's market data subscription and stores the new instrument
 * on the fragment. It then fetches its funding rate and market data, subscribes to it, and
 * replaces the fragment's market data stream. Finally it refreshes the header, order book, child
 * order lists and chart, chooses between the trading panel and a countdown, and persists the
 * instrument key. A null or empty list leaves everything unchanged.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment

import android.view.View
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.di.modules.SchedulerTransformer
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoCallbacks
import com.ixberel.exchange.future.copy.ui.fragment.OrderListFrg
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.instrumentKeyPref
import io.reactivex.rxjava3.kotlin.subscribeBy

class RefreshInstrumentObserver(private val fragment: DemoTradingFrg, exceptionManager: ExceptionManager) :
    WebRequestObserver<ArrayList<Instrument>>(exceptionManager) {

    override fun onSuccess(instruments: ArrayList<Instrument>?) {
        if (!instruments.isNullOrEmpty()) {
            // This must run before selectedInstrument is overwritten, because it reads the old
            // instrument's id.
            fragment.selectedInstrument?.let { instrument ->
                fragment.marketDataStore.unsubscribe(instrument.instrId)
            }
            val instrument = instruments[0]
            fragment.selectedInstrument = instrument
            fragment.selectedInstrument?.let {
                fragment.fetchFundingRate(it)
                fragment.queryMarketData()
                fragment.marketDataStore.subscribe(it.instrId)
                // The previous stream is disposed first, so only one market data subscription
                // stays active.
                fragment.instrumentSubscription?.dispose()
                fragment.instrumentSubscription = fragment.marketManager.marketDataSubject
                    .filter(InstrumentMatchPredicate(fragment))
                    .compose(SchedulerTransformer(fragment.observableHelper, 0))
                    .subscribeBy(
                        onError = ChartInfoCallbacks(14),
                        onNext = DemoTradingActionHandler(fragment, 12)
                    )

                fragment.mBinding.lastPriceTextView.text = "${fragment.selectedInstrument?.showName} " +
                    fragment.stringsManager.getOnlineString(fragment.context, R.string.str_perpetual)
                fragment.mBinding.tab2TextView.text = it.showName
                fragment.mBinding.orderBookView.setInstrument(it)
                // Every entry in fragmentList must be an OrderListFrg, or the cast throws.
                for (orderFrg: MyBaseFragment in fragment.fragmentList) {
                    (orderFrg as OrderListFrg).onInstrumentSelected(fragment.selectedInstrument, fragment.portfolioId)
                }
                fragment.selectedInstrument?.let { instrument ->
                    fragment.mBinding.chartView.updateInstrument(instrument, true)
                }
                // creation_timestamp is compared with epoch milliseconds. If it is still in the
                // future, for example 10,000 ms ahead, the trading panel is hidden and a countdown
                // starts. Otherwise the funding rate is fetched a second time and the panel is
                // shown.
                if (System.currentTimeMillis() < instrument.creation_timestamp) {
                    fragment.mBinding.leftPanelLayout.visibility = View.GONE
                    fragment.mBinding.countdownLayout.rootLayout.visibility = View.VISIBLE
                    fragment.startCountDown(instrument)
                } else {
                    fragment.fetchFundingRate(instrument)
                    fragment.mBinding.leftPanelLayout.visibility = View.VISIBLE
                    fragment.mBinding.countdownLayout.rootLayout.visibility = View.GONE
                }
                // Stores the instrument key under instrumentKeyPref.
                MMKVUtil.getInstance()
                    .put(instrument.instrumentKey, instrumentKeyPref)
            }
        }
    }

}
