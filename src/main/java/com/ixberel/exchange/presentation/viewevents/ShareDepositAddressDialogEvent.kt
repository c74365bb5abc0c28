/*
 * View event carrying a sender, a non-null ShareDepositEntity and an optional no-argument callback
 * for a deposit-address share view.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.ViewEvent
import com.ixberel.exchange.widget.popwindows.entity.ShareDepositEntity

class ShareDepositAddressDialogEvent(
    private val fromClass: Class<*>,
    val depositEntity:ShareDepositEntity,
    val composeState: (() -> Unit)?
) : ViewEvent() {
    override fun getFromClass(): Class<*> = fromClass
}
