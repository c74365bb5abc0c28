/*
 * Shows a bottom sheet with a date picker preset to a year-month-day birthday string and wires
 * confirm, cancel and date changes to separate listener classes. onViewCreated does all the work
 * in order: it styles the picker for the stored theme, limits the year range to the last hundred
 * years, parses birthday into the year, month and day fields, and then selects that date. Each
 * listener object is given this dialog instance, and the date listener also gets today's year,
 * month and day.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.databinding.DialogSelectBirthdayBinding
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * 选择生日的底部弹窗
 */
@AndroidEntryPoint
class SelectBirthdayDialog(
    val birthday: String,
    val onCancel: () -> Unit,
    val onDateSelected: (Date?) -> Unit
) : Hilt_SelectBirthdayDialog<DialogSelectBirthdayBinding>() {


    @Inject
    lateinit var mmkvUtil: MMKVUtil

    /**
     * Overwritten in onViewCreated with the parts parsed from birthday, so these starting values
     * only hold until the view is created.
     */
    var year = 100
    var month = 0
    var day = 0
    var currentBirthday = birthday
    var currentDate: Date? = Date()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 根据主题模式设置未选中项的文字颜色
        if(mmkvUtil.getIntOrDefault(2, MMKVUtil.themeModeKey)==0){
             mBinding.datePicker.itemTextColor=requireContext().getColor(R.color.gray_font4)
        }else{
            mBinding.datePicker.itemTextColor=requireContext().getColor(R.color.white)
        }

        mBinding.datePicker.selectedItemTextColor=requireContext().getColor(R.color.gray_font4)

        mBinding.datePicker.setIndicator(false)
        mBinding.datePicker.curtainColor=requireContext().getColor(R.color.new_shadow_color)

        mBinding.datePicker.setCurtain(false)
        val calendar = Calendar.getInstance()
        var currentYear = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so adding 1 gives the usual 1 to 12 month number; the
        // month parsed from birthday below is already 1-based and is not shifted.
        var currentMonth = (calendar.get(Calendar.MONTH) + 1)
        var currentDay = calendar.get(Calendar.DAY_OF_MONTH)
        Log.d(
            "tag",
            "===calendar==" + currentYear + "---" + currentMonth + "--" + currentDay
        )

        // Both buttons share one listener class. Tag 1 marks confirm and tag 0 marks cancel.
        mBinding.tvConfirm.setOnClickListener(SelectBirthdayClickListener(this,1))
        mBinding.tvCancel.setOnClickListener(SelectBirthdayClickListener(this,0))
        // If the current year is Y, the picker offers Y-100 through Y.
        mBinding.datePicker.yearStart = currentYear - 100
        mBinding.datePicker.yearEnd = currentYear

        // birthday must split on "-" into at least three integer parts, or the indexing or toInt
        // below throws; for example "1990-05-12" gives year 1990, month 5, day 12.
        val listTime = birthday.split("-")
        LogUtil.logMessage("listTime==${listTime}")
        year = listTime[0].toInt()
        month = listTime[1].toInt()
        day = listTime[2].toInt()
        Log.d("tag", "====year" + year + "===month=" + month + "====dd" + day)
        mBinding.datePicker.setYearAndMonth(year, month)
        mBinding.datePicker.setSelectedYear(year)
        mBinding.datePicker.setSelectedDay(day)
        mBinding.datePicker.setOnScrollChangeListener(EmptyScrollChangeListener())
        mBinding.datePicker.setOnDateSelectedListener(
            BirthdayDateSelectedListener(
                this,
                currentMonth,
                currentYear,
                currentDay
            )
        )
    }

    override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ViewBinding {
        return DialogSelectBirthdayBinding.inflate(layoutInflater, viewGroup, false)
    }

    override fun getDialogStyle(): DialogStyle {
        return DialogStyle.BOTTOM
    }

    override fun getLayoutId(): Int {
        return Gravity.BOTTOM
    }
}
