package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.ViewEvent

class ShareInviteCodeDialogEvent() : ViewEvent() {
    /**
     * Neither a sender nor a target is ever reported.
     */
    override fun getFromClass(): Class<*>?=null
    override fun getTarget(): String? = null
}
