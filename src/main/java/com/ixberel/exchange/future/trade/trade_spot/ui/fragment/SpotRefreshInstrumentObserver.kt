/*
 * Applies a fetched instrument list to the spot trade fragment by making its first element the
 * current instrument. The old instrument's market-data subscription is dropped. Then the new one's
 * assets, ticker history, subscription, input precision, hints, labels, order book, open orders
 * and positions are refreshed. Depending on whether the instrument has started trading, a
 * countdown or the trading form is shown, and the key is written to MMKV.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment

import android.view.View
import com.ixberel.exchange.R
import com.ixberel.exchange.baseui.window.XWindowManager
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel.MarketTradeViewModel
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.lastInstrumentKey

class SpotRefreshInstrumentObserver(
    private val fragment: SpotTradeFragment,
    manager: ExceptionManager
) : WebRequestObserver<ArrayList<Instrument>>(manager) {
    override fun onResult(it: ArrayList<Instrument>?) {
        // A null or empty list leaves the current instrument and every view untouched.
        it?.takeIf { it.isNotEmpty() }?.let {
            fragment.clearInputs()
            //退订上次的
            fragment.currentInstrument?.let {
                // This has to run before currentInstrument is replaced below, because it reads the
                // previous instrument's instrId.
                fragment.marketDataStore.unsubscribe(it.instrId)
            }
            // Only the first instrument in the list is used; any others are ignored.
            val instrument = it[0]
            fragment.currentInstrument = instrument

            if (instrument != null) {
                // Once a non-empty result is applied, the observer's held disposable is disposed
                // unless it already is.
                disposable?.let { d -> if (!d.isDisposed) d.dispose() }
                fragment.spotAssetViewModel.updateCurrencies(instrument)
                fragment.loadHistoryTicker()
                //----历史行情-----
                if (XWindowManager.isLargeScreen(fragment.context)) {
                    // Trade history is loaded only on large screens, tied to the fragment's view
                    // lifecycle owner.
                    fragment.currentInstrument?.let { d ->
                        MarketTradeViewModel.getMarketTradeHistory(fragment.marketTradeViewModel, d, fragment.viewLifecycleOwner)
                    }
                }
                //----历史行情结束-----

                //发送订阅
                fragment.marketDataStore.subscribe(
                    instrument.instrId
                )

                // The shared liveInstrument is refreshed from the new instrument only if it
                // already exists; a null value stays null.
                SpotTradeFragment.liveInstrument =
                    SpotTradeFragment.liveInstrument?.copy(instrument)
                // Price and total fields use the price precision and the amount field uses the
                // volume precision; for example, a min_trade_amount of 0.01 gives the amount hint
                // ≥ 0.01.
                fragment.binding.secondCurrencyEditText.setAcurrency(instrument.priceAccuracy)
                fragment.binding.firstCurrencyEditText.setAcurrency(instrument.volumeAccuracy)
                fragment.binding.firstCurrencyEditText.hint =
                    "≥ " + instrument.min_trade_amount
                fragment.binding.thirdCurrencyEditText.hint = "≥ " + instrument.min_notional
                fragment.binding.thirdCustomTextView.text = instrument.quote_currency
                // The label joins the instrument's show name and the localized limit-order text
                // with a space.
                fragment.binding.secondCustomTextView.text =
                    fragment.currentInstrument?.showName + " " +
                        fragment.stringsManager.getOnlineString(fragment.context, R.string.type_limit)
                fragment.binding.thirdCurrencyEditText.setAcurrency(
                    instrument.priceAccuracy
                )
                fragment.binding.eleventhCustomTextView.text =
                    instrument.base_currency
                fragment.binding.sixthCustomTextView.text = instrument.showName
                fragment.binding.orderBookColumnView.setInstrument(
                    instrument
                )
                // The open-order list is pointed at the new instrument before it reloads;
                // positions reload only when their fragment reports needsRefresh.
                fragment.openOrderFragment.instrument = instrument
                fragment.openOrderFragment.updateOrderList()
                val positionFragmentInstance = fragment.positionFragment
                if (positionFragmentInstance.needsRefresh) {
                    positionFragmentInstance.refreshPositions()
                }

                // A creation_timestamp still in the future means trading has not begun; with it 10
                // s ahead, the form is hidden, the countdown shown and its timer started.
                if (System.currentTimeMillis() < instrument.creation_timestamp) {
                    fragment.binding.secondConstraintLayout.visibility = View.GONE
                    fragment.binding.countdownBinding.root.visibility = View.VISIBLE
                    fragment.binding.tenthCustomTextView.text = ""
                    fragment.startCountdownTimer()
                } else {
                    // Otherwise the form is rebuilt for the current direction and price type, and
                    // the chart is told this is an instrument switch.
                    fragment.updateTradeUi(fragment.tradeDirection, fragment.priceType)
                    fragment.binding.secondConstraintLayout.visibility = View.VISIBLE
                    fragment.binding.countdownBinding.root.visibility = View.GONE
                    fragment.currentInstrument?.let { current ->
                        fragment.binding.tradeChartView.updateInstrument(
                            current,
                            isSwitchingInstrument = true
                        )
                    }
                }
                val isFavourite =
                    fragment.userAccountDataStore.userManager.getUserProfileDataStore().favoriteInstruments.value?.containsKey(
                        fragment.currentInstrument?.instrumentKey
                    ) == true
                // Writes the new instrument's key through MMKVUtil together with
                // lastInstrumentKey.
                MMKVUtil.getInstance()
                    .put(instrument.instrumentKey, lastInstrumentKey)
            }
        }
    }
}
