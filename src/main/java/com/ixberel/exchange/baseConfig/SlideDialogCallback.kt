package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.presentation.viewevents.SlideDialogEvent
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SlideDialog

internal class SlideDialogCallback(
    private val event: SlideDialogEvent
) : SlideDialog.OnSelectListener {
    override fun onSelect(position: Int) {
        // The picked wheel position goes to the event's dispatcher, which maps it to the item.
        event.slideConfig?.invoke(position)
        event.onAgree?.invoke(position)
    }
}
