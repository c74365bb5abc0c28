package com.ixberel.exchange.presentation.viewevents

import androidx.compose.runtime.e
import com.ixberel.exchange.core.event.ViewEvent
import com.ixberel.exchange.widget.popwindows.entity.ShareDepositEntity

class ShareDepositAddressDialogEvent(
    private val fromClass: Class<*>,
    val depositEntity:ShareDepositEntity,
    val composeState: e?
) : ViewEvent() {
    override fun getFromClass(): Class<*> = fromClass
}
