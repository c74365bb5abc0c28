package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.presentation.viewevents.SelectItemCallBack
import com.ixberel.exchange.presentation.viewevents.SelectItemDialogEvent

internal class SelectItemEventCallback(
    private val event: SelectItemDialogEvent
) : SelectItemCallBack {
    /**
     * Only the selected index reaches the event, not the item itself.
     */
    override fun onItemSelected(position: Int) {
        event.onSelected(position)
    }
}
