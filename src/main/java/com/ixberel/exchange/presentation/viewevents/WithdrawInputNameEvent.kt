/*
 * Dialog event for entering a name and account during a withdrawal, with the handler fixed at
 * construction and the request, name and account set afterwards.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.DialogEvent
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithdrawActionHandler
import com.ixberel.exchange.netWork.longNetWork.requestEntity.WithDrawCommitReq

class WithdrawInputNameEvent(
    @JvmField val fromClass: Class<*>,
    val viewModel: WithdrawActionHandler?,
) : DialogEvent() {
    override fun getFromClass() = fromClass
    var request: WithDrawCommitReq? = null

    var name: String? = null
    var account: String? = null
}
