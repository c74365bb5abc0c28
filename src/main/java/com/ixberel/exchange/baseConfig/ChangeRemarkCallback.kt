/*
 * Forwards the possibly null remark from the change-remark dialog to the event's callback,
 * skipping the call when no callback is set.
 */
package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.presentation.viewevents.ChangeRemarkDialogEvent
import com.ixberel.exchange.widget.popwindows.centetWindowPop.ChangeRemarkDialog

class ChangeRemarkCallback (private val event: ChangeRemarkDialogEvent): ChangeRemarkDialog.CallBack {
    override fun changeRemark(remark: String?) {
        event.callback?.invoke(remark)
    }

}
