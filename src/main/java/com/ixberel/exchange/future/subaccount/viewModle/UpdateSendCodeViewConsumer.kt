/*
 * Runs on each countdown tick from startCountdown and shows the seconds left, such as "59s". Once
 * the count drops below 1, it disposes the ticker, re-enables sending, sets the get-verification
 * text and resets the count to 60.
 */
package com.ixberel.exchange.future.subaccount.viewModle

import com.ixberel.exchange.R
import io.reactivex.rxjava3.functions.Consumer

class UpdateSendCodeViewConsumer(private val vm: SubAccountEmailChangeVm): Consumer<Long> {
    override fun accept(t: Long) {
        vm.countdownSeconds--
        if (vm.countdownSeconds < 1) {
            vm.countdownSubscriber?.dispose()
            vm.sendCodeEnabled.set(true)
            vm.sendCodeText.set(vm.stringsManager.getOnlineString(vm.context,R.string.com_getVerification1))
            vm.countdownSeconds = 60
        } else {
            vm.sendCodeText.set(vm.countdownSeconds.toString() + "s")
        }
    }
}
