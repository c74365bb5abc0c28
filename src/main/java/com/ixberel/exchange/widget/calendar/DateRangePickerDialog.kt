/*
 * Bottom-positioned dialog fragment for picking a date range, with its layout inflated through
 * view binding. onViewCreated fills in default times according to mode and shows them in the two
 * labels. It then registers a DialogTimeSelectListener for each calendar event and wires the
 * confirm and close buttons to DateRangePickerClickListener with modes 0 and 1. Finally it pushes
 * the range into the calendar. startTime and endTime are public so those listeners can read and
 * change them.
 */
package com.ixberel.exchange.widget.calendar

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.PopSelectTimeBinding
import com.ixberel.exchange.utils.DateUtil
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@SuppressLint
@AndroidEntryPoint
class DateRangePickerDialog() : Hilt_DateRangePickerDialog<PopSelectTimeBinding>() {
    val mode = 0
    /**
     * Defaults to the moment the dialog object is created.
     */
    var endTime: Long? = System.currentTimeMillis()
    var startTime: Long? = null

    override fun getDialogStyle() = DialogStyle.BOTTOM

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PopSelectTimeBinding {
        return PopSelectTimeBinding.inflate(inflater,container,false)
    }

    override fun getLayoutId() = Gravity.BOTTOM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        when(mode){
            0->{
                // 默认开始时间为结束时间前 90 天
                if (startTime == null) {
                    // 90 days in milliseconds, about 7.8 billion. The Long literals keep the
                    // product from overflowing Int.
                    val um = 90L*24L*3600L*1000L
                    // The start is filled in only when it is null, so a start set before the view
                    // is created is kept.
                    startTime = endTime?.let { DateUtil.startOfDay(it - um) }
                }
            }
            1->{
                startTime=null
                endTime=null
            }
        }

        // Labels are written only for non-null times; otherwise the layout's own text remains.
        if (endTime != null) {
            mBinding!!.endTimeView.text = DateUtil.formatLocalizedDate(Date(endTime!!))
        }
        if (startTime != null) {
            mBinding!!.startTimeView.text = DateUtil.formatLocalizedDate(Date(startTime!!))
        }

        // Three separate listener instances are created, and each one holds this dialog.
        mBinding!!.calendarView.setETimeSelListener(DialogTimeSelectListener(this))
        mBinding!!.calendarView.setSTimeSelListener(DialogTimeSelectListener(this))
        mBinding!!.calendarView.setCalendaSelListener(DialogTimeSelectListener(this))


        mBinding!!.confirmView.setDebouncedClickListener(DateRangePickerClickListener(this,0))

        when(mode){
                0->{
                    // Mode 0 relies on both times being non-null here. endTime starts non-null,
                    // and startTime was derived from it above when it was missing.
                    mBinding!!.calendarView.setSelectedRange(Date(startTime!!),Date(endTime!!))
                }
                1->{}
            }

        mBinding!!.closeView.setDebouncedClickListener(DateRangePickerClickListener(this,1))

        if (startTime != null) {
            // The individual start and end selections are applied after setSelectedRange.
            mBinding!!.calendarView.selectStart(Date(startTime!!))
        }
        if (endTime != null) {
            mBinding!!.calendarView.selectEnd(Date(endTime!!))
        }


    }

    interface CallBack

}
