/*
 * Runs the event's viewModel action, if one is set, when the fee is clicked; the platform string
 * from the dialog is not passed on.
 */
package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.presentation.viewevents.WithDrawMakeSureDialogEvent
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.WithDrawMakeSureDialog

internal class WithDrawMakeSureCallback(
    private val event: WithDrawMakeSureDialogEvent
) : WithDrawMakeSureDialog.WithDrawMakeSureCallBack {
    override fun onFeeClick(platform: String) {
        event.viewModel?.invoke()
    }
}
