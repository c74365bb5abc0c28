/*
 * PopupWindow version of the date-range picker. It inflates the same layout and looks up its views
 * by id. init fills the default times, writes the labels and registers a PopupTimeSelectListener
 * for each calendar event. It also hooks the confirm and close buttons to CaseDispatchFunction and
 * ViewActionFunction and selects the range in the calendar. setStartTime and setEndTime normalize
 * a time before pushing it to the calendar, and show anchors the popup to the bottom of an
 * activity's window. callBack holds an optional CallBack receiver.
 */
package com.ixberel.exchange.widget.calendar

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.baseui.BasePopupWindow
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.CaseDispatchFunction
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.kLine.klineView.ViewActionFunction
import com.ixberel.exchange.widget.popwindows.PopwindowUtils
import java.util.Date

@SuppressLint
class DateRangePickerPopup(context: Context) : BasePopupWindow(context, 0) {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    val mode = DEFAULT_FLAG
    val startTimeView: CustomTextView
    val endTimeView: CustomTextView
    val confirmView: CustomTextView
    val calendarView: DateRangePickerView
    var selecting = false
    var callBack: CallBack? = null
    var startTime: Long? = null
    var endTime: Long? = System.currentTimeMillis()

    init {
        val inflater = LayoutInflater.from(context)
        // contentView has to be assigned first, because every findViewById below reads from it.
        contentView = inflater.inflate(R.layout.pop_select_time, null)

        endTimeView = contentView.findViewById(R.id.endTimeView)
        startTimeView = contentView.findViewById(R.id.startTimeView)
        confirmView = contentView.findViewById(R.id.confirmView)
        val closeView: CustomTextView = contentView.findViewById(R.id.closeView)
        calendarView = contentView.findViewById<DateRangePickerView>(R.id.calendarView)
        PopwindowUtils.applyPopupStyle(this, context)


            // 默认开始时间为结束时间前 90 天
            if (startTime == null) {
                // 90 days in milliseconds (7,776,000,000). It is written with Long literals
                // because the value exceeds Int's range.
                val um = 90L*24L*3600L*1000L
                // startTime is still null at this point in init, so this default is always
                // applied.
                startTime = endTime?.let { DateUtil.startOfDay(it - um) }
            }


        if (endTime != null) {
            endTimeView.text = DateUtil.formatLocalizedDate(Date(endTime!!))
        }
        if (startTime != null) {
            startTimeView.text = DateUtil.formatLocalizedDate(Date(startTime!!))
        }

        calendarView.setETimeSelListener(PopupTimeSelectListener(this))
        calendarView.setSTimeSelListener(PopupTimeSelectListener(this))
        calendarView.setCalendaSelListener(PopupTimeSelectListener(this))

        confirmView.setDebouncedClickListener { CaseDispatchFunction(5,this@DateRangePickerPopup,context)(this) }

        when(mode){
            DEFAULT_FLAG -> {
                // Both values are non-null: endTime is initialised to the current time, and
                // startTime is derived from it above.
                calendarView.setSelectedRange(Date(startTime!!),Date(endTime!!))
            }
            else -> {

            }
        }

        closeView.setDebouncedClickListener { ViewActionFunction(this@DateRangePickerPopup,1)(this) }

    }

    fun setEndTime(time: Long) {
        // Sets the end to one second before DateUtil.startOfDay(time) plus 24 hours (86,400,000
        // ms). The end then falls within the same day as the start-of-day value.
        endTime = DateUtil.startOfDay(time) + 86400000L - 1000
                calendarView.selectEnd(Date(endTime!!))
    }

    fun setStartTime(time: Long) {
        // Normalizes the start through DateUtil.startOfDay before selecting it in the calendar.
        startTime = DateUtil.startOfDay(time)
            calendarView.selectStart(Date(startTime!!))
    }

    fun show(act: Activity) {
        // Attaches to the activity's decor view at the bottom edge with no offset.
        showAtLocation(act.window.decorView, Gravity.BOTTOM, 0, 0)
    }

    interface CallBack {
        /**
         * Both values are nullable, which fits the cleared state where no range is selected.
         */
        fun onRangeSelected(startTime: Long?, endTime: Long?)
    }
}
