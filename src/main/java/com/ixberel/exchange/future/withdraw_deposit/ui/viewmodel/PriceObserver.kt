/*
 * Handles the price response. It stores the inverse price, writes both quote lines, restarts the
 * refresh countdown and refreshes the converted amount. Completion hides the loading indicator
 * that updatePrice showed.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.withdraw_deposit.data.entity.ConvertPriceRsp
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

class PriceObserver(viewModel: ConvertMainViewModle, exceptionManager: ExceptionManager) : WebRequestObserver<ConvertPriceRsp>(exceptionManager) {
    private val viewModel = viewModel
    override fun onError(errorData: ErrorData) {
        super.onError(errorData)
    }

    override fun onComplete() {
        viewModel.showLoading(false)
    }

    override fun onResult(data: ConvertPriceRsp?) {
        data?.let {
            viewModel.inversePrice = it.inversePrice
            viewModel.run {
                // Produces text such as "1BTC = <price> USDT", with no space after the 1; the
                // inverse line swaps the coins.
                priceText.set("1$fromCoin = ${mStringManager.formatEightDecimals(it.price)} $toCoin")
                inversePriceText.set("1$toCoin = ${mStringManager.formatEightDecimals(it.inversePrice)} $fromCoin")
            }


        }
        // Runs even when the body is null, so the countdown restarts after every successful
        // response.
        viewModel.run {
            priceTimer?.dispose()
            // Emits ticks 0 to 10, the first at once and then one per second. The 500 ms throttle
            // lets one-second ticks through, and results are delivered on the main thread for the
            // bindings.
            priceTimer = Observable.interval(0, 1, TimeUnit.SECONDS).take(11).throttleFirst(
                500,
                TimeUnit.MILLISECONDS
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(PriceTimerConsumer(this))
        }
        // Called after inversePrice is updated, so the preview uses the new price.
        viewModel.updateAmountText()
    }
}
