/*
 * Runs the event's confirm handler, if one is set, when the update-phone dialog reports a
 * selection.
 */
package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.presentation.viewevents.UpdatePhoneDialogEvent
import com.ixberel.exchange.widget.popwindows.centetWindowPop.UpdatePhoneDialog

internal class UpdatePhoneCallback(
    private val event: UpdatePhoneDialogEvent
) : UpdatePhoneDialog.CallBack {
    override fun onSelected() {
        event.confirm?.invoke()
    }
}
