/*
 * Hands the start and end of the range picked in the date range popup, as Long values that may
 * each be null, to the event's onTimeSelected.
 */
package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.presentation.viewevents.SelctTimePopEvent
import com.ixberel.exchange.widget.calendar.DateRangePickerPopup

class SelectTimeCallback (private val event: SelctTimePopEvent): DateRangePickerPopup.CallBack
{
    override fun onRangeSelected(startDate: Long?, endDate: Long?) {
        event.onTimeSelected?.invoke(startDate,endDate)
    }
}
