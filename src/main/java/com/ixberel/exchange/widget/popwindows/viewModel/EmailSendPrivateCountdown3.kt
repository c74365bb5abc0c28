/*
 * Runs the countdown that EmailSendPrivateObserver starts after a LinkedTreeMap reply, where the
 * shared Ref.IntRef begins at the reply's expire value, or 60 when it is absent. With expire 30,
 * the ticks show "(29s)" down to "(1s)". The next tick cancels viewModel.emailTimerSubscriber,
 * writes the plain resend_mail text and sets emailSendEnabled to true.
 */
package com.ixberel.exchange.widget.popwindows.viewModel

import com.ixberel.exchange.R
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.utils.StringsManager

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper

import kotlin.jvm.internal.Ref

// 每秒递减倒计时，结束后恢复邮件发送按钮
internal class EmailSendPrivateCountdown3(private val countdown: Ref.IntRef, private val viewModel: VerifyThreeCodeViewModel) : Consumer<Long> {
    override fun accept(aLong: Long) {
        // Because the decrement comes first, an expire of 0 or less ends the countdown on the
        // first tick, about 1.5 s after subscribing.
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
