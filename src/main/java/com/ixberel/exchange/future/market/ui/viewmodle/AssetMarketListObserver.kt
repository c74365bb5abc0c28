/*
 * Reacts to changes for AssetMarketListVm and, chosen by kind, either rebuilds the held-asset list
 * or switches two login-dependent view values. For kind 0 it reads the map held by the mediator
 * and keeps assets whose overview value is above zero. If the joined keys match currentName, it
 * skips all work. Otherwise it refills allMarkets, displayList and pendingList, sorted by value
 * from highest to lowest, and passes pendingList to showList.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import android.view.View
import androidx.lifecycle.Observer
import com.ixberel.exchange.R
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail

class AssetMarketListObserver(
    private val viewModel: AssetMarketListVm,
    private val kind: Int
) : Observer<Any?> {

    /**
     * 0 refreshes the asset list, otherwise updates the login-dependent views
     */
    override fun onChanged(it: Any?) {
        when (kind) {
            0 -> {
                val map = viewModel.mediator?.value as Map<String, InstrumentMarketDetail>?
                var newString: String? = null
                // Keys with a positive value are joined with commas into a signature of the held
                // set; when the mediator has no value, the signature stays null.
                val new = viewModel.mediator?.value as Map<String, InstrumentMarketDetail>?
                if (new != null) {
                    val noZeroMap = new.filter {
                        it.value.mOverViewCoinDetail?.value != null &&
                            it.value.mOverViewCoinDetail?.value!! > 0.0
                    }
                    for ((key, _) in noZeroMap) {
                        newString = newString + "," + key
                    }
                }

                // An unchanged signature, compared ignoring case, returns early. So a change only
                // to the values of the same set of coins does not rebuild or reorder the list.
                if (viewModel.currentName != null && viewModel.currentName.equals(newString, true)) {
                    return
                }
                viewModel.currentName = newString
                val list =
                    map?.values?.filter {
                        it.mOverViewCoinDetail?.value != null && it.mOverViewCoinDetail?.value!! > 0.0
                    }
                // The USDT spot entry is dropped from the list, but its key still counts in the
                // signature above.
                val marketList = list?.filter { !it.instrument_name.equals("USDT-USDT-SPOT", true) }
                viewModel.allMarkets.clear()
                val sorted = marketList?.sortedByDescending { it.mOverViewCoinDetail?.value } ?: ArrayList()
                viewModel.allMarkets.addAll(sorted)
                viewModel.displayList.clear()
                viewModel.displayList.addAll(sorted)
                // The expand control shows only when limits are on and there are more items than
                // displayLimit. For example, with displayLimit 5, 7 assets give VISIBLE and 5
                // assets give GONE.
                if (viewModel.limitEnabled.get()!!) {
                    if (sorted.size > viewModel.displayLimit) {
                        viewModel.defaultVisibleItems.set(View.VISIBLE)
                    } else {
                        viewModel.defaultVisibleItems.set(View.GONE)
                    }
                } else {
                    viewModel.defaultVisibleItems.set(View.GONE)
                }
                viewModel.pendingList.clear()
                sorted.forEach {
                    // Spot entries take the latest marketData from spotMarketManager, found by
                    // marketDataKey, before they are listed.
                    if (it.instrument?.kind_2 == InstrumentKind.Spot) {
                        it.let { detail ->
                            detail.instrument?.marketDataKey?.let {
                                detail.marketData = viewModel.mMarketManager.spotMarketManager.marketDataMap[it]
                            }
                        }
                    }
                    viewModel.pendingList.add(it)
                }
                // An empty list gets the empty spot layout, and showList still runs.
                if (viewModel.pendingList.isEmpty()) {
                    viewModel.adapter.setEmptyView(R.layout.layout_empty_spot)
                }

                viewModel.showList(viewModel.pendingList)
            }

            else -> {
                // The cast throws unless the emitted value is a Boolean; the value itself is not
                // used, only the current login status.
                it as Boolean
                val isLoggedIn = viewModel.userAccountDataStore.loginStatus.isLoggedIn()
                if (isLoggedIn) {
                    viewModel.maxVisibleItems.set(8)
                    viewModel.selectedTab.set(0)
                } else {
                    viewModel.maxVisibleItems.set(0)
                    viewModel.selectedTab.set(8)
                }
            }
        }
    }
}
