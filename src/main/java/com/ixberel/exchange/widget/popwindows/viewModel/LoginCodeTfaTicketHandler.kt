/*
 * Applies a verification ticket to a LoginCodeTFANewDeviceViewModle. Code 0 reads the ticket from
 * a LoginOneStep and code 1 takes it as a plain String; both reset the code input, cancel the
 * timer subscription and hide the SMS code row. Any other code stores the ticket, hides the email
 * code row and marks isSending. The dialog callback fires only once both kinds of branch have run,
 * in either order, because each branch sets one of the two flags that the callback test checks.
 */
package com.ixberel.exchange.widget.popwindows.viewModel

import com.ixberel.exchange.netWork.longNetWork.responseEntity.LoginOneStep
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper

/**
 * Ticket callbacks of [LoginCodeTFANewDeviceViewModle]; [which] selects the verification step that delivered the ticket.
 */
class LoginCodeTfaTicketHandler(val viewModel: LoginCodeTFANewDeviceViewModle, val which: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (which) {
            0 -> {
                val step = value as LoginOneStep
                viewModel.isVerifying = true
                viewModel.code = step.ticket

                // Zeroing the counters and capping input at 8 characters resets the code field for
                // the next step.
                viewModel.maxCodeLength.set(0)
                viewModel.inputLength.set(0)
                viewModel.inputMaxLength.set(8)

                // When no timer subscription was started, nothing is cancelled.
                viewModel.timerSubscriber?.let { SubscriptionHelper.cancel(it) }

                // isVerifying was just set true, so only isSending decides; e.g. after an earlier
                // else-branch call, this ticket reaches dialogCallback.
                if (viewModel.isSending && viewModel.isVerifying) {
                    viewModel.dialogCallback?.invoke(step.ticket)
                }

                viewModel.smsCodeVisible.set(false)

                viewModel.showLoading(false)
            }
            1 -> {
                val ticket = value as String
                viewModel.isVerifying = true
                viewModel.code = ticket

                viewModel.maxCodeLength.set(0)
                viewModel.inputLength.set(0)
                viewModel.inputMaxLength.set(8)

                viewModel.timerSubscriber?.let { SubscriptionHelper.cancel(it) }

                if (viewModel.isSending && viewModel.isVerifying) {
                    viewModel.dialogCallback?.invoke(ticket)
                }

                viewModel.smsCodeVisible.set(false)

                viewModel.showLoading(false)
            }
            else -> {
                val ticket = value as String
                viewModel.code = ticket
                viewModel.inputMinLength.set(0)
                viewModel.inputHint.set(0)
                viewModel.loadingVisible.set(true)
                viewModel.inputCounter.set(8)
                viewModel.emailCodeVisible.set(false)
                viewModel.isSending = true

                // isSending was just set true, so the callback fires only if a code 0 or 1 call
                // has already set isVerifying.
                if (viewModel.isVerifying) {
                    viewModel.dialogCallback?.invoke(ticket)
                }
                viewModel.showLoading(false)
            }
        }
    }
}
