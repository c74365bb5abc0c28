/*
 * Runs each timer tick for PaymentMethodAct: it shows the countdown, and at zero resets it to 30
 * and refetches the fees.
 */
package com.ixberel.exchange.future.crypto.ui.activity

import io.reactivex.rxjava3.functions.Consumer

class PaymentMethodActStartTimeConsumer(
    private val activity: PaymentMethodAct
) : Consumer<Long> {
    
    override fun accept(t: Long) {
        activity.apply {
            countdownSeconds--
            mBinding.refreshTime.text = "${countdownSeconds}s"
            // Starting from 30, the 30th tick shows "0s", resets to 30 and calls getData.
            if (countdownSeconds < 1) {
                countdownSeconds = 30
                getData()
            }
        }
    }
}
