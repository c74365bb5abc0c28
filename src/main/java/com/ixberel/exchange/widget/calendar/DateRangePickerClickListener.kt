/*
 * Click handler for the buttons of DateRangePickerDialog; its own mode picks the action. Mode 0
 * resets the dialog's times, labels and calendar selection according to dialog.mode, and any other
 * mode dismisses the dialog. The mode 0 path requires the dialog's binding to exist.
 */
package com.ixberel.exchange.widget.calendar

import com.ixberel.exchange.R
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import java.util.Date

class DateRangePickerClickListener(val dialog: DateRangePickerDialog,val mode:Int):(Any) -> Unit{
    override fun invoke(p1: Any) {
        val v=p1 as CustomTextView

        when(mode){
            0->{
                when(dialog.mode){
                    0->{
                        // The end is now. The start is DateUtil.startOfDay applied to a time 90
                        // days earlier (30 * 3 days of 24 hours each).
                        dialog.endTime = System.currentTimeMillis()
                        dialog.startTime =
                            DateUtil.startOfDay(dialog.endTime!! - (1000L*60*60*24*30*3))
                        dialog.endTime?.let {
                            dialog.mBinding!!.endTimeView.text = DateUtil.formatLocalizedDate(Date(it))
                        }
                        dialog.startTime?.let {
                            dialog.mBinding!!.startTimeView.text = DateUtil.formatLocalizedDate(Date(it))
                        }

                        // Both times were assigned just above, so the non-null assertions hold
                        // here.
                        dialog.mBinding!!.calendarView.setSelectedRange(Date(dialog.startTime!!),Date(dialog.endTime!!))
                    }

                    1->{
                        // Clearing both times puts placeholder strings into the labels and removes
                        // the calendar's selection.
                        dialog.endTime=null
                        dialog.startTime=null
                        dialog.mBinding!!.endTimeView.text = StringsManager.getOnlineString(dialog.stringsManager,dialog.context,R.string.order_0263,4)
                        dialog.mBinding!!.startTimeView.text = StringsManager.getOnlineString(dialog.stringsManager,dialog.context,R.string.order_0280,4)
                        dialog.mBinding!!.calendarView.resetSelection()
                    }
                }

            }
            else ->{
                dialog.dismiss()
            }
        }
    }
}
