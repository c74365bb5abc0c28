/*
 * A dialog event carrying withdrawal confirmation data and an action handler.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.DialogEvent
import com.ixberel.exchange.future.login.ui.viewmodle.WithdrawOrLoginAction
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithDrawSelfViewModle
import com.ixberel.exchange.widget.popwindows.entity.MakeSureWithdrawDialogData

class MakeSureWithdrawDialogEvent(val data:MakeSureWithdrawDialogData?,val handler: WithdrawOrLoginAction?): DialogEvent() {
    /**
     * Always reports WithDrawSelfViewModle as the source, whichever class creates the event, so
     * listeners that filter by source class see only that class.
     */
    override fun getFromClass() = WithDrawSelfViewModle::class.java
}
