/*
 * A ViewEvent carrying an invite code id, its current remark and a dialog callback.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.ViewEvent
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.InviteCodeRemarkChangeDialog

class InviteCodeRemarkChangeDialogEvent(
    from: Class<*>,
    val remark: String?,
    val id: String,
    val listener: InviteCodeRemarkChangeDialog.CallBack?
) : ViewEvent() {
    @JvmField val fromClass = from
    override fun getFromClass() = fromClass
    /**
     * Copies the remark into the inherited target, so a null remark leaves the target null.
     */
    init { this.target = remark }
}
