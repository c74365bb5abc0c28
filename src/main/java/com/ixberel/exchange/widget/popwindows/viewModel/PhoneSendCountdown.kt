/*
 * Drives a phone-resend label from a tick stream, sharing a Ref.IntRef counter with whoever
 * subscribes it. Each tick lowers the counter and writes R.string.resend with "(Ns)" into
 * phoneSendText. The tick that takes it below 1 cancels viewModel.phoneTimerSubscriber, writes the
 * bare text, sets phoneSendEnabled to true and puts the counter back to 60.
 */
package com.ixberel.exchange.widget.popwindows.viewModel

import com.ixberel.exchange.R
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.utils.StringsManager

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper

import kotlin.jvm.internal.Ref

// 每秒递减倒计时，结束后恢复短信发送按钮
internal class PhoneSendCountdown(private val countdown: Ref.IntRef, private val viewModel: VerifyThreeCodeViewModel) : Consumer<Long> {
    override fun accept(aLong: Long) {
        // Starting at 3, ticks show "(2s)" and "(1s)", and the third tick reaches 0 and takes the
        // restore branch.
        countdown.element--
        if (countdown.element < 1) {
            if (viewModel.phoneTimerSubscriber != null) {
                SubscriptionHelper.cancel(viewModel.phoneTimerSubscriber)
            }
            viewModel.phoneSendText.set(
                StringsManager.getOnlineString(
                    viewModel.stringsManager, viewModel.appContext,
                    R.string.resend, 4
                )
            )
            viewModel.phoneSendEnabled.set(true)
            countdown.element = 60
        } else {
            OrderDetailUtils.setConcatenatedField(
                StringsManager.getOnlineString(
                    viewModel.stringsManager, viewModel.appContext,
                    R.string.resend, 4
                ),
                "(", countdown.element, "s)"
            , viewModel.phoneSendText)
        }
    }
}
