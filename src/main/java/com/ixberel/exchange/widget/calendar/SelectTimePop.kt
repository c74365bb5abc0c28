/*
 * Shows a bottom popup where the user picks a date range on a DateRangePickerView, keeps the
 * chosen start and end as epoch-millisecond fields, and mirrors them into two labels. The
 * constructor inflates the layout, sets a default range from resetType (0 gives about the last
 * three months up to now, 1 starts empty), and wires the calendar listeners that write both
 * fields. The reset button restores that default unless setLeftBtn turned it into a dismiss
 * button. Confirm passes both fields, either of which may be null, to CallBack.confirm and closes
 * the popup.
 */
package com.ixberel.exchange.widget.calendar

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.clickWithTrigger
import com.ixberel.exchange.baseui.BasePopupWindow
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.views.definedSystemView.MyTextView
import com.ixberel.exchange.widget.popwindows.PopwindowUtils
import java.util.Date

/**
 * A resetType other than 0 or 1 leaves starTime null and endTime at the current time, and the
 * reset button then does nothing.
 */
class SelectTimePop(
    context: Context,
    val resetType:Int = 0,//0重置为最近三个月 1清除
) :
    BasePopupWindow(context) {
    private var leftBtn: String? = null
    /**
     * When true, the reset button only dismisses the popup; setLeftBtn is the only place that sets
     * it.
     */
    private var isCancel = false
    /**
     * Written by the calendar's selection listener but never read within this class.
     */
    var isSelecgOk = false
    private lateinit var tv_endtime: MyTextView
    private lateinit var tv_startime: MyTextView
    private lateinit var tvReset: MyTextView
    private lateinit var tvConfirm: MyTextView
    private lateinit var calendarView: DateRangePickerView
    var mCallback :CallBack? = null

    var starTime: Long? = null
    /**
     * Initialised before the init block runs, so resetType 0 can derive the start from it.
     */
    var endTime: Long? = System.currentTimeMillis()

    init {
        var inflater = LayoutInflater.from(context)
        setContentView(inflater.inflate(R.layout.pop_select_time, null))
        tv_endtime = contentView.findViewById(R.id.tv_endtime)
        tv_startime = contentView.findViewById(R.id.tv_startime)

        tvReset = contentView.findViewById(R.id.tvReset)
        tvConfirm = contentView.findViewById(R.id.tvConfirm)
        calendarView = contentView.findViewById(R.id.calendarView)

        PopwindowUtils.applyPopupStyle(this, context)
        if(resetType == 0){
            // starTime is still null at this point, so the start is always derived from the
            // current endTime.
            if (starTime==null) starTime = endTime?.minus(7776000000L)
                ?.let { DateUtil.startOfDay(it) }//从今天开始到三个月以前的时间 相当于每个月30天 * 3 个月
        }else if(resetType == 1){
            starTime = null
            endTime = null
        }

        endTime?.let { tv_endtime.text = DateUtil.formatLocalizedDate(Date(it)) }
        starTime?.let { tv_startime.text = DateUtil.formatLocalizedDate((Date(it))) }
        // A null date from the calendar clears the field but leaves the label showing the previous
        // date.
        calendarView.setETimeSelListener {
            endTime = if (it != null) {
                tv_endtime.text = DateUtil.formatLocalizedDate(it)
                it.time
            } else {
                null
            }
        }
        calendarView.setSTimeSelListener {
            starTime = if (it != null) {
                tv_startime.text = DateUtil.formatLocalizedDate(it)
                it.time
            } else {
                null
            }
        }
        calendarView.setCalendaSelListener {
           isSelecgOk  = it
        }
        tvReset.clickWithTrigger {
            if (isCancel) {
                dismiss()
            } else {
                if(resetType == 0 ){
                    endTime = System.currentTimeMillis()
                    starTime = endTime?.minus(7776000000L)?.let { DateUtil.startOfDay(it) }//从今天开始到三个月以前的时间
                    endTime?.let { tv_endtime.text = DateUtil.formatLocalizedDate(Date(it)) }
                    starTime?.let { tv_startime.text = DateUtil.formatLocalizedDate((Date(it))) }
                    // Both fields were assigned non-null values just above, so the !! operators
                    // cannot throw here.
                    calendarView.setSelectedRange(Date(starTime!!), Date(endTime!!))
                }else if(resetType == 1){
                    endTime = null
                    starTime = null
                    tv_endtime.text = context.getString(R.string.endTime)
                    tv_startime.text = context.getString(R.string.starTime)
                    calendarView.resetSelection()
                }
            }
        }
        // Runs after the labels and listeners are set up, and only for resetType 0, where both
        // times are non-null.
        if(resetType == 0) calendarView.setSelectedRange(Date(starTime!!), Date(endTime!!))
        tvConfirm.clickWithTrigger {
            // Under resetType 1, or after the calendar clears a side, either argument may be null.
            mCallback?.confirm(starTime, endTime)
            dismiss()
        }
    }

    fun show(act: Activity) {
        showAtLocation(act.window.decorView, Gravity.BOTTOM, 0, 0)
    }

    fun setSdate(start:Long){
        // Only the field and the calendar selection change here; tv_startime keeps its old text.
        starTime = DateUtil.startOfDay(start)
        starTime?.let {
            calendarView.selectStart(Date(it))
        }
    }

    fun setEdate(end:Long){
        // 当天最后一秒
        this.endTime = DateUtil.startOfDay(end) + 86400000L - 1000
        calendarView.selectEnd(Date(this.endTime!!))
    }

    fun setLeftBtn(isCancel: Boolean, leftBtn: String) {
        this.isCancel = isCancel
        this.leftBtn = leftBtn
        // leftBtn is stored, but this class uses it only to set the button text.
        tvReset.setText(leftBtn)
    }
    fun setCallBack(callBack :CallBack){
        mCallback = callBack
    }
    public interface CallBack{
        fun confirm(startTime: Long?,endTime: Long?)
    }
}
