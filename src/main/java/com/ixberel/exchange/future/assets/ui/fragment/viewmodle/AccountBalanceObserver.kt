/*
 * Turns an observed value into balance text updates on AccountBalanceVm. In mode 0, it treats the
 * value as a map of amounts, adds them up and writes a formatted total and an approximate-price
 * text into the view model's observable fields. Every other mode ignores the value and asks the
 * view model to rebuild its balance texts.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle

import androidx.lifecycle.Observer

class AccountBalanceObserver(private val viewModel: AccountBalanceVm, private val mode: Int) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Determine which balance needs to be recalculated based on mode

        when (mode) {
            // Sum all balances of the map and refresh the total texts
            0 -> {
                // A null map leaves total at 0.0, and a null amount throws at the !! below.
                // Example: {BTC=1.5, ETH=2.0} sums to 3.5, which then feeds both texts.
                val balances = value as HashMap<*, Double?>?
                var total = 0.0
                balances?.values?.let { amounts ->
                    for (amount in amounts) {
                        total += amount!!
                    }
                }
                val stringsManager = viewModel.mStringManager
                viewModel.totalAsset.set(
                    stringsManager.formatSeparated(
                        stringsManager.showWithAccuracy(viewModel.decimalPlaces, total)
                    )
                )
                viewModel.availableBalance.set(
                    stringsManager.formatApproxPrice(total, viewModel.mMarketManager)
                )
            }

            1,2,3,4,5,6 -> {
                viewModel.updateBalanceTexts()
            }

            else -> {
                viewModel.updateBalanceTexts()

            }
        }
    }
}
