/*
 * Counts down the resend label that EmailSendPrivateObserver starts after a String reply, sharing
 * a Ref.IntRef with that observer, which sets it to 60. Each tick lowers the counter and writes
 * resend_mail with "(Ns)" into emailSendText, so the first tick shows "(59s)". The tick that
 * reaches 0 cancels viewModel.emailTimerSubscriber, writes the bare label and re-enables sending.
 */
package com.ixberel.exchange.widget.popwindows.viewModel

import com.ixberel.exchange.R
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.utils.StringsManager

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper

import kotlin.jvm.internal.Ref

// 每秒递减倒计时，结束后恢复邮件发送按钮
internal class EmailSendPrivateCountdown1(private val countdown: Ref.IntRef, private val viewModel: VerifyThreeCodeViewModel) : Consumer<Long> {
    override fun accept(aLong: Long) {
        // The decrement comes before the check, so a start value of 1 or less ends on the very
        // first tick.
        countdown.element--
        if (countdown.element < 1) {
            if (viewModel.emailTimerSubscriber != null) {
                SubscriptionHelper.cancel(viewModel.emailTimerSubscriber)
            }
            viewModel.emailSendText.set(
                StringsManager.getOnlineString(
                    viewModel.stringsManager, viewModel.appContext,
                    R.string.resend_mail, 4
                )
            )
            viewModel.emailSendEnabled.set(true)
            countdown.element = 60
        } else {
            OrderDetailUtils.setConcatenatedField(
                StringsManager.getOnlineString(
                    viewModel.stringsManager, viewModel.appContext,
                    R.string.resend_mail, 4
                ),
                "(", countdown.element, "s)"
            , viewModel.emailSendText)
        }
    }
}
