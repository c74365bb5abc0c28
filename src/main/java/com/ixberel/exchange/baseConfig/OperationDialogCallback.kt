package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.presentation.viewevents.SelectOperationDialogEvent
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectOperationDialog

/**
 * Adapts the operation dialog's callback to the event, passing the chosen item unchanged.
 */
internal class OperationDialogCallback(
    private val event: SelectOperationDialogEvent
) : SelectOperationDialog.OperationCallback {

    // First option (deposit) and second option (withdraw) run the event's two operations.
    override fun onFirstOption() {
        event.primaryOperation?.invoke()
    }

    override fun onSecondOption() {
        event.secondaryOperation?.invoke()
    }
}
