/*
 * Lowers a PhoneCodeDialog's resend countdown by one second on each tick and shows the result on
 * its code button.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import com.ixberel.exchange.R
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper

class PhoneCodeCountdownConsumer(val dialog: PhoneCodeDialog): Consumer<Long>{
    override fun accept(t: Long) {
        dialog.apply {
            countdown -= 1
            // Reaching 0 ends this run. From 60 the ticks show "59s" down to "1s", and the
            // sixtieth tick stops the subscription, restores the resend label and sets 60 again
            // for the next send.
            if (countdown < 1){
                subscriber?.let { SubscriptionHelper.cancel(it) }
                mBinding.codeInputItem.setBtnValue(stringsManager.getOnlineString(this.context, R.string.LOC_RESEND_BTN_1519))
                mBinding.codeInputItem.setOnBtnClickable(true)
                countdown = 60
            }else{
                mBinding.codeInputItem.setBtnValue("${countdown}s")
            }
        }
    }
}
