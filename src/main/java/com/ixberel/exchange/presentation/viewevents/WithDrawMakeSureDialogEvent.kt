/*
 * View event for the withdrawal confirmation dialog, carrying its display data and the
 * WithdrawSubmitAction, both fixed at construction and possibly null.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.ViewEvent
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithdrawSubmitAction
import com.ixberel.exchange.widget.popwindows.entity.WithDrawMakeSureData

class WithDrawMakeSureDialogEvent(
    @JvmField val fromClass: Class<*>,
    val sureData: WithDrawMakeSureData?,
    val viewModel: WithdrawSubmitAction?,
) : ViewEvent() { override fun getFromClass() = fromClass }
