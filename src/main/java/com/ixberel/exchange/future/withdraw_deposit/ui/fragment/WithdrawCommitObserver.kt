/*
 * Handles the withdraw-commit response by wrapping its precondition key in a new
 * WithdrawRecipientInfo and passing it to the callback carried on the event.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.fragment

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.withdraw_deposit.data.entity.WithdrawRecipientInfo
import com.ixberel.exchange.netWork.longNetWork.requestEntity.WithDrawCommitRsp
import com.ixberel.exchange.presentation.viewevents.WithdrawCommitEvent

class WithdrawCommitObserver(
    val event: WithdrawCommitEvent,
    manager: ExceptionManager
) : WebRequestObserver<WithDrawCommitRsp>(manager) {
    override fun onResult(result: WithDrawCommitRsp?) {
        // Nothing happens when the event has no callback; a null result still produces an info
        // object, with a null key.
        event.viewModel?.invoke(WithdrawRecipientInfo().apply {
            key = result?.preconditionKey
        })
    }
}
