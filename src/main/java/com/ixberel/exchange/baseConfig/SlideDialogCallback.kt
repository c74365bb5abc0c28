package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.presentation.viewevents.SlideDialogEvent
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SlideDialog

internal class SlideDialogCallback(
    private val event: SlideDialogEvent
) : SlideDialog.OnSelectListener {
    override fun selectBack(params: String?, result: Boolean, msg: String?, int: Int?) {
        // Params go out first, even on failure; onFailed runs only when result is false.
        event.onSelectedParams?.invoke(params)
        event.onSelected(result)
        if (!result) {
            event.onFailed(msg, int)
        }
    }
}
