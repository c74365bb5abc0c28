/*
 * Adapts the date-range picker callback to a SelctTimePopEvent, passing the nullable start and end
 * through unchanged; nothing happens when onTimeSelected is null.
 */
package com.ixberel.exchange.future.assets.ui.activity

import com.ixberel.exchange.presentation.viewevents.SelctTimePopEvent
import com.ixberel.exchange.widget.calendar.DateRangePickerPopup

class SelectTimeCallback(private val event: SelctTimePopEvent) : DateRangePickerPopup.CallBack {
    override fun onRangeSelected(start: Long?, end: Long?) {
        event.onTimeSelected?.invoke(start, end)
    }
}
