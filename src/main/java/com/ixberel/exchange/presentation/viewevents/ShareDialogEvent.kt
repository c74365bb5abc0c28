/*
 * Dialog event holding an invite code, an invite link and an optional ShareDialog callback; the
 * title is private and exposed only as the target.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.baseConfig.SharePop
import com.ixberel.exchange.core.event.DialogEvent
import com.ixberel.exchange.widget.popwindows.fullWindowPop.ShareDialog

class ShareDialogEvent(private val fromClass: Class<*>, private val title: String?,
                       val inviteCode:String,
                       val inviteLink:String,
                       val shareCallback: ShareDialog.ShareCallBack?): DialogEvent() {
    override fun getFromClass(): Class<*> = fromClass

    override fun getTarget(): String? = title

    /**
     * Defaults to SharePop.InviteCodeNew; it may be changed or set to null after construction.
     */
    var sharePop:SharePop?=SharePop.InviteCodeNew
}
