/*
 * Reacts to a date picked on a WheelDatePicker inside SelectBirthdayDialog by storing it on the
 * dialog both as a Date and as a yyyy-MM-dd string. The month, year and day given at construction
 * are the limit the wheels are pulled back to when the pick lies in the future. In that case the
 * picker is reset, currentBirthday is rebuilt from the dialog's own year, month and day fields,
 * and currentDate is read back from the picker.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.util.Log
import com.aigestudio.wheelpicker.widgets.WheelDatePicker
import com.ixberel.exchange.databinding.DialogSelectBirthdayBinding
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

class BirthdayDateSelectedListener(
    val dialog: SelectBirthdayDialog,
    val month: Int,
    val year: Int,
    val day: Int,
): WheelDatePicker.OnDateSelectedListener {
    override fun a(date: Date?) {
        val df: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        dialog.currentDate = date!!
        dialog.currentBirthday = df.format(date)
        val data = dialog.currentBirthday.split("-")
        Log.d(
            "tag",
            "date====" + dialog.currentBirthday + "-----month" + dialog.currentDate!!.month + "-----day===" + dialog.currentDate
        )
        // The limit check compares only the month and day parts of the formatted string. With
        // limit month 6 and day 15, a future pick in month 8 resets year and month. A pick in
        // month 6 on day 20 resets only the day. A pick in month 3 changes no wheel, but the
        // string is still rebuilt.
        if (dialog.currentDate!!.time > System.currentTimeMillis()) {
            if (data[1].toInt() > month) {
                (dialog.mBinding as DialogSelectBirthdayBinding).datePicker.selectedYear = year
                (dialog.mBinding as DialogSelectBirthdayBinding).datePicker.selectedMonth = month
                dialog.year=year
                dialog.month=month
            } else {
                if (data[1].toInt() == month) {
                    if (data[2].toInt() > day) {
                        (dialog.mBinding as DialogSelectBirthdayBinding).datePicker.wheelDayPicker.selectedDay =
                            day
                        (dialog.mBinding as DialogSelectBirthdayBinding).datePicker.selectedDay = day
                        dialog.day=day
                    }
                }
            }
            // The fields are joined without zero padding, so month 6 and day 5 give year-6-5,
            // unlike the padded yyyy-MM-dd string set above.
            dialog.currentBirthday = "${dialog.year}-${dialog.month}-${dialog.day}"
            dialog.currentDate = (dialog.mBinding as DialogSelectBirthdayBinding).datePicker.currentDate
            Log.d(
                "tag",
                "date====" + dialog.currentBirthday + "====seledate" + df.format(dialog.currentDate)
            )


        }
    }
}
