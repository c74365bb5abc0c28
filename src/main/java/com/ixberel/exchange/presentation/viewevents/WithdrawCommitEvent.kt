/*
 * Dialog event for committing a withdrawal, with the WithdrawActionHandler fixed at construction
 * and the WithDrawCommitReq request attached afterwards.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.DialogEvent
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithdrawActionHandler
import com.ixberel.exchange.netWork.longNetWork.requestEntity.WithDrawCommitReq

class WithdrawCommitEvent(
    @JvmField val fromClass: Class<*>,
    val viewModel: WithdrawActionHandler?,
) : DialogEvent() {
    override fun getFromClass() = fromClass
    var request: WithDrawCommitReq? = null
}
