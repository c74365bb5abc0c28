/*
 * Passes the recipient info confirmed in the withdraw name-input dialog to the event's viewModel
 * action, and skips the call when that action is null.
 */
package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.WithDrawInputNameDialog
import com.ixberel.exchange.future.withdraw_deposit.data.entity.WithdrawRecipientInfo
import com.ixberel.exchange.presentation.viewevents.WithdrawInputNameEvent

internal class WithdrawInputNameCallback(
    private val event: WithdrawInputNameEvent
) : WithDrawInputNameDialog.InputNameCallBack {
    override fun onConfirm(info: WithdrawRecipientInfo) {
        event.viewModel?.invoke(info)
    }
}
