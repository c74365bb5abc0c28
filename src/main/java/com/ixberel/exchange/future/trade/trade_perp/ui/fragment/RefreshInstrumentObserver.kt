/*
 * Applies a freshly fetched instrument list to the perpetual trade fragment, taking only the first
 * entry as the new selection. onResult moves the market-data subscription from the previous
 * instrument to the new one and re-queries slippage and market data. It then refreshes the title,
 * price-change label, order book, chart, and the position and open-order child fragments. Based on
 * the creation timestamp, it shows either a countdown or the opened layout with the funding rate,
 * and finally saves the instrument key to MMKV.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel.MarketTradeViewModel
import android.view.View
import com.ixberel.exchange.baseui.window.XWindowManager
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.instrumentKeyPref

class RefreshInstrumentObserver(

    val fragment: PerpetualTradeFragment,

    exceptionManager: ExceptionManager

) : WebRequestObserver<ArrayList<Instrument>>(exceptionManager) {

    /**
     * A null or empty list returns early and leaves the fragment unchanged, subscriptions
     * included.
     */
    override fun onResult(result: ArrayList<Instrument>?) {

        val list = result

        if (list == null || list.isEmpty()) {
            return
        }

        val selected = fragment.mInstrument

        // The previous instrument is released unless it is still held in the account's id set
        if (selected != null &&
            UserAccountDataStore.instrIdSet.contains(selected.instrId).not()
        ) {
            // Runs before mInstrument is replaced, so it releases the old id. For example, an old
            // instrId absent from instrIdSet is unsubscribed, while one present in it stays
            // subscribed.
            fragment.mMarketDataStore.unsubscribe(selected.instrId)
        }

        // Only index 0 is used; later entries are ignored.
        val first = list[0]

        fragment.mInstrument = first

        fragment.mInstrument ?: return

        // Both queries run only after mInstrument has been replaced.
        fragment.querySlippage()
        fragment.queryMarketData()

        // Trade history is loaded only on large screens, bound to the view lifecycle owner.
        if (XWindowManager.isLargeScreen(fragment.context)) {

            val currentInstrument = fragment.mInstrument

            if (currentInstrument != null) {

                MarketTradeViewModel.getMarketTradeHistory(
                    fragment.marketTradeViewModel, currentInstrument,
                    fragment.viewLifecycleOwner
                )
            }
        }

        // The new id is subscribed whether or not it is in instrIdSet.
        fragment.mMarketDataStore.subscribe(first.instrId)

        fragment.binding.tvInstrumentName.text = first.showName

        // Stays null if liveInstrument was null; otherwise the result of copy(first) is assigned
        // back.
        PerpetualTradeFragment.liveInstrument = PerpetualTradeFragment.liveInstrument?.copy(first)

        // The kline title is the show name, a space, and then an online string from the strings
        // manager.
        fragment.binding.tvKlineTitle.text = first.showName + " " +
            fragment.stringsManager.getOnlineString(fragment.context, 2131954674, 4)

        // A negative priceChange gets the down colour, and zero or positive gets the up colour;
        // with no map entry, the colour stays as it was.
        fragment.marketManager.perpetualManager.marketDataMap[first.marketDataKey]?.let {
            if (it.priceChange < 0) {
                fragment.binding.leverageTextView.setTextColor(
                    fragment.colorManager.getColorDown())
            } else {
                fragment.binding.leverageTextView.setTextColor(
                    fragment.colorManager.getColorUp())
            }
        }

        // Shows the formatted signed percent when a map entry exists; the run block clears the
        // text only when the entry is missing.
        fragment.marketManager.perpetualManager.marketDataMap[first.marketDataKey]?.let {
            fragment.binding.leverageTextView.text = fragment.stringsManager.formatSignedPercentWithUnit(
                fragment.marketManager.perpetualManager.marketDataMap[first.marketDataKey]?.priceChange)

        } ?: run {
            fragment.binding.leverageTextView.text = ""
        }

        fragment.binding.orderBookView.setInstrument(first)

        // Positions always refresh for the new instrument, but open orders refresh only while that
        // fragment is resumed, using the current login state.
        fragment.positionFragment.apply {
            selectedInstrument = first
            refreshPositionList()
        }

        fragment.openOrderFragment.apply {
            selectedInstrument = first
            if (isResumed) refreshOrderList(userAccountDataStore.userManager.isLoggedIn)
        }
        val currentInstrument = fragment.mInstrument

        if (currentInstrument != null) {
            fragment.binding.chartView.updateInstrument(currentInstrument, true)
        }

        // When the current time is earlier than creation_timestamp, the countdown replaces the
        // opened layout; otherwise the funding rate is fetched and the opened layout is shown.
        if (System.currentTimeMillis() < first.creation_timestamp) {

            fragment.binding.llOpened.visibility = View.GONE
            fragment.binding.countdownLayout.rootLayout.visibility = View.VISIBLE

            fragment.handleCountDown(first)

        } else {
            fragment.getFundingRate(first)

            fragment.binding.llOpened.visibility = View.VISIBLE
            fragment.binding.countdownLayout.rootLayout.visibility = View.GONE
        }

        // As the last step, saves the new instrument's key to MMKV with instrumentKeyPref.
        MMKVUtil.getInstance().put(first.instrumentKey, instrumentKeyPref)

    }

}
