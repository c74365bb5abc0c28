/*
 * Turns each countdown tick into the price state shown on screen.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.ixberel.exchange.R
import io.reactivex.rxjava3.functions.Consumer

class PriceTimerConsumer(viewModel: ConvertMainViewModle) : Consumer<Long> {
    private val viewModel = viewModel
    override fun accept(aLong: Long) {
        // Ticks 0 to 9 mark the price not ready and show update_price with 10 minus the tick,
        // counting from 10s down to 1s. Tick 10, the last, marks it ready and shows the
        // price-valid title.
        if (aLong > 9) {
            viewModel.priceReady = true
            viewModel.countdownTitle.set(viewModel.mStringManager.getOnlineString(viewModel.context, R.string.Price_Valid))
            viewModel.countdownText.set(viewModel.mStringManager.getOnlineString(viewModel.context, R.string.Countdown))


        } else {
            viewModel.priceReady = false
            viewModel.countdownTitle.set(viewModel.mStringManager.getOnlineString(viewModel.context, R.string.Reference_Price))
            viewModel.countdownText.set(viewModel.mStringManager.getOnlineString(viewModel.context, R.string.update_price) + " (${10 - aLong})s")


        }
    }
}
