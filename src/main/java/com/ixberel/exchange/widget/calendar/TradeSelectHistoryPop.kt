/*
 * A popup that lets the user pick a date range, a side (buy, sell or all) and one checkbox, and
 * reports those choices. The date picker's start and end listeners update starTime and endTime
 * along with their labels. Cancel restores the defaults without closing. Confirm reads the radio
 * buttons and the checkbox, passes everything to mCallback and dismisses. Callers can set the
 * starting state with setSdate, setEdate, setSide and setHideCancelCheck before calling show.
 */
package com.ixberel.exchange.widget.calendar

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.PopupWindow
import android.widget.RadioButton
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.clickWithTrigger
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.views.definedSystemView.MyTextView
import com.ixberel.exchange.widget.popwindows.PopwindowUtils
import java.util.Date

class TradeSelectHistoryPop(context: Context,kind: InstrumentKind) : PopupWindow(context) {

    var mCallback:CallBack?=null
    var starTime:Long?=null
    var endTime:Long?=null

    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_trade_select_history,null)
        PopwindowUtils.applyPopupStyle(this,context)

        contentView.findViewById<DateRangePickerView>(R.id.calendarView).setETimeSelListener{
            if (it!=null){
                // Moves the end to the last millisecond of the chosen day so that whole day is
                // included: a day starting at D becomes D + 86399999.
                endTime = it.time+86400000-1
                contentView.findViewById<MyTextView>(R.id.tv_endtime).text = DateUtil.formatLocalizedDate(it)
            }else{
                endTime = null
                contentView.findViewById<MyTextView>(R.id.tv_endtime).text = ""
            }

        }
        contentView.findViewById<DateRangePickerView>(R.id.calendarView).setSTimeSelListener {
            if (it!=null){
                starTime = it.time
                contentView.findViewById<MyTextView>(R.id.tv_startime).text = DateUtil.formatLocalizedDate(it)
            }else{
                starTime = null
                contentView.findViewById<MyTextView>(R.id.tv_startime).text = ""
            }
        }
        // Cancel only resets the fields: it unchecks the checkbox, selects all sides and restores
        // the 90-day range, and the popup stays open.
        contentView.findViewById<MyTextView>(R.id.tvCancel).clickWithTrigger{
            contentView.findViewById<CheckBox>(R.id.checkHide).isChecked = false
            contentView.findViewById<RadioButton>(R.id.radioAll).isChecked =true
            resetTime()
        }

        contentView.findViewById<MyTextView>(R.id.tvConfirm).clickWithTrigger{
            // If the buy radio is checked this gives "buy", otherwise null; the sell check runs
            // after it and replaces the result with "sell". Null means all sides.
            val side = if (contentView.findViewById<RadioButton>(R.id.radioBuy).isChecked){
                "buy"
            } else {
                null
            }.run {
                if (contentView.findViewById<RadioButton>(R.id.radioSell).isChecked){
                    "sell"
                }else{
                    this
                }
            }

            val isHide = contentView.findViewById<CheckBox>(R.id.checkHide).isChecked
            // A date cleared in the picker reaches the callback as a null time.
            mCallback?.confirm(starTime,endTime,isHide,side)
            dismiss()
        }
        // Only Perpetual changes the buy and sell labels; every other kind keeps the text from the
        // layout.
        when(kind){
            InstrumentKind.Perpetual -> {
                contentView.findViewById<RadioButton>(R.id.radioBuy).text = context.getString(R.string.perp_trade_buy)
                contentView.findViewById<RadioButton>(R.id.radioSell).text = context.getString(R.string.perp_trade_sell)
            }
            else -> {}
        }
    }

    /**
     * Holds the last value passed to the calendar selection listener, which is registered only
     * inside resetTime.
     */
    var isSelecgOk:Boolean = false

    fun show(act: Activity){
        showAtLocation(act.window.decorView,Gravity.BOTTOM,0,0)
    }

    // Default range: from the start of the day 90 days ago until now
    private fun resetTime(){
        endTime = System.currentTimeMillis()
        // The L suffix keeps the arithmetic in Long: 90 days is 7,776,000,000 ms, which would
        // overflow an Int.
        starTime = DateUtil.startOfDay(endTime!!-90L*1000*3600*24)

        contentView.findViewById<MyTextView>(R.id.tv_startime).text = DateUtil.formatLocalizedDate(
            Date(starTime!!))
        contentView.findViewById<MyTextView>(R.id.tv_endtime).text = DateUtil.formatLocalizedDate(
            Date(endTime!!)
        )
        contentView.findViewById<DateRangePickerView>(R.id.calendarView).setCalendaSelListener {
            isSelecgOk = it
        }
        contentView.findViewById<DateRangePickerView>(R.id.calendarView).setSelectedRange(Date(starTime!!),Date(endTime!!))
    }

    fun setSdate(start:Long){
        starTime = DateUtil.startOfDay(start)
        if (starTime!=null){
            contentView.findViewById<DateRangePickerView>(R.id.calendarView).selectStart(Date(starTime!!))
        }

    }

    fun setEdate(end:Long){
        // Matches the picker listener's inclusive end: the day's start plus 86400000 minus 1 ms.
        endTime = DateUtil.startOfDay(end) + 86400000 -1
        if (endTime!=null){
            contentView.findViewById<DateRangePickerView>(R.id.calendarView).selectEnd(Date(endTime!!))
        }
    }

    fun setHideCancelCheck(hide:Boolean){
        contentView.findViewById<CheckBox>(R.id.checkHide).isChecked = hide
    }

    fun showHideCancelBtn(isShow:Int){
        // The value is used directly as the view's visibility, so callers pass View.VISIBLE,
        // INVISIBLE or GONE.
        contentView.findViewById<CheckBox>(R.id.checkHide).visibility = isShow
    }
    fun setSide(side:String){
        // "" checks the all radio, which confirm later reports as a null side. Any unknown string
        // leaves the radios unchanged.
        when(side){
            ""->{
                contentView.findViewById<RadioButton>(R.id.radioAll).isChecked = true
            }
            "buy"->{
                contentView.findViewById<RadioButton>(R.id.radioBuy).isChecked = true
            }
            "sell"->{
                contentView.findViewById<RadioButton>(R.id.radioSell).isChecked = true
            }
        }
    }

    interface CallBack {
        /**
         * direction is "buy", "sell" or null; each time can be null when that date was cleared.
         */
        fun confirm(startTime:Long?,endTime:Long?,isHide:Boolean,direction:String?)
    }
}
