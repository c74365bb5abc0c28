/*
 * Shows a full-screen, centered dialog where the user picks up to five K-line periods from a grid
 * of text views. On creation it wires each period view to togglePeriod and gives each a right-side
 * check icon. It then restores the saved selection, or the default list when nothing is stored, by
 * replaying togglePeriod for each name. togglePeriod keeps the selectedPeriods queue, each view's
 * selected flag and the title count in step, while the toolbar end title hands off to the
 * GotoPeriodSetListener passed into the constructor.
 */
package com.ixberel.exchange.views.kLine.set

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.dpToPx
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.baseui.BaseDialogFragment
import com.ixberel.exchange.databinding.DialogChangeklinePeriodBinding
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.selectedPeriodsKey
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.kLine.GotoPeriodSetListener
import com.ixberel.exchange.views.kLine.KLinePeriod
import com.ixberel.exchange.widget.LimitQueue
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChangeKLinePeriodDialog(val gotoPeriodSetListener: GotoPeriodSetListener) : Hilt_ChangeKLinePeriodDialog<DialogChangeklinePeriodBinding>() {

    interface CallBack {
        fun onPeriodSet()
    }

    @Inject
    lateinit var mStringManager: StringsManager
    /**
     * Lazy because requireContext only works once the dialog is attached; it is first read in
     * togglePeriod when the title count is colored.
     */
    val colorManager by lazy {
        ColorManager.getInstance(requireContext())
    }
    /**
     * Names restored when nothing is stored under selectedPeriodsKey; each is resolved through
     * KLinePeriod.fromName, and a name with no matching branch below selects nothing.
     */
    val defaultPeriods = arrayListOf("Time", "1m", "5m", "15m", "1h", "1D")
    /**
     * Selected views in the order they were chosen; togglePeriod refuses a sixth selection before
     * add is ever reached.
     */
    val selectedPeriods = LimitQueue<CustomTextView>(5)
    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return DialogChangeklinePeriodBinding.inflate(inflater, container, false)
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getDialogStyle(): DialogStyle = DialogStyle.FULL

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the user over to the listener's period settings; this handler itself does not
        // dismiss the dialog.
        mBinding.navigationBar.setToolBarEndTitleClicker {
            gotoPeriodSetListener.gotoPeriodSet()
        }
        mBinding.navigationBar.mToolbarBack.setDebouncedClickListener{
            dismiss()
        }
        mBinding.period6HourText.setDebouncedClickListener {
            togglePeriod(mBinding.period6HourText)
        }
        mBinding.period12HourText.setDebouncedClickListener {
            togglePeriod(mBinding.period12HourText)
        }
        mBinding.period4HourText.setDebouncedClickListener {
            togglePeriod(mBinding.period4HourText)
        }
        mBinding.period2HourText.setDebouncedClickListener {
            togglePeriod(mBinding.period2HourText)
        }
        mBinding.periodDayText.setDebouncedClickListener {
            togglePeriod(mBinding.periodDayText)
        }
        mBinding.period5MinText.setDebouncedClickListener {
            togglePeriod(mBinding.period5MinText)
        }
        mBinding.periodHourText.setDebouncedClickListener {
            togglePeriod(mBinding.periodHourText)
        }
        mBinding.period3MinText.setDebouncedClickListener {
            togglePeriod(mBinding.period3MinText)
        }
        mBinding.period15MinText.setDebouncedClickListener {
            togglePeriod(mBinding.period15MinText)
        }
        mBinding.period30MinText.setDebouncedClickListener {
            togglePeriod(mBinding.period30MinText)
        }
        mBinding.periodMinuteText.setDebouncedClickListener {
            togglePeriod(mBinding.periodMinuteText)
        }
        mBinding.cancelText.setDebouncedClickListener {
            togglePeriod(mBinding.cancelText)
        }
        mBinding.periodWeekText.setDebouncedClickListener {
            togglePeriod(mBinding.periodWeekText)
        }
        // 设置所有按钮的右侧图标
        setPeriodDrawable(mBinding.period6HourText)

        setPeriodDrawable(mBinding.period12HourText)
        setPeriodDrawable(mBinding.period4HourText)
        setPeriodDrawable(mBinding.period2HourText)
        setPeriodDrawable(mBinding.periodDayText)
        setPeriodDrawable(mBinding.period5MinText)
        setPeriodDrawable(mBinding.periodHourText)
        setPeriodDrawable(mBinding.period3MinText)
        setPeriodDrawable(mBinding.period15MinText)
        setPeriodDrawable(mBinding.period30MinText)
        setPeriodDrawable(mBinding.periodMinuteText)
        setPeriodDrawable(mBinding.cancelText)
        setPeriodDrawable(mBinding.periodWeekText)
        // Clicking only ever sets the month radio to checked; nothing in this dialog unchecks it.
        mBinding.periodMonthRadio.setDebouncedClickListener {
            mBinding.periodMonthRadio.isChecked = true
        }
        // 从mmkv中获取已经设置的些周期
        val selectedPeriodsJson = MMKVUtil.getInstance().getString(selectedPeriodsKey)

        // 如果selectedPeriodsJson为null,则使用默认周期
        val periods = if (selectedPeriodsJson == null) {
            defaultPeriods
        } else {
            // A stored JSON array of period names such as ["1m","1h"] is parsed back into a list
            // of strings; the TypeToken carries the String element type that Gson needs for the
            // generic list.
            Gson().fromJson<ArrayList<String>>(selectedPeriodsJson, object : TypeToken<ArrayList<String>>() {}.type)
        }
        // 遍历并应用已保存的状态
        periods.forEach {
            // Each match replays togglePeriod, so the five-item cap and the title count apply
            // during restore too; a name stored twice would toggle its view back off.
            when (KLinePeriod.fromName(it)) {
                KLinePeriod.PERIOD_6H -> togglePeriod(mBinding.period6HourText)
                KLinePeriod.PERIOD_12H -> togglePeriod(mBinding.period12HourText)
                KLinePeriod.PERIOD_4H -> togglePeriod(mBinding.period4HourText)
                KLinePeriod.PERIOD_2H -> togglePeriod(mBinding.period2HourText)
                KLinePeriod.PERIOD_1DAY -> togglePeriod(mBinding.periodDayText)
                KLinePeriod.PERIOD_5M -> togglePeriod(mBinding.period5MinText)
                KLinePeriod.PERIOD_1H -> togglePeriod(mBinding.periodHourText)
                KLinePeriod.PERIOD_3M -> togglePeriod(mBinding.period3MinText)
                KLinePeriod.PERIOD_15M -> togglePeriod(mBinding.period15MinText)
                KLinePeriod.PERIOD_30M -> togglePeriod(mBinding.period30MinText)
                KLinePeriod.PERIOD_1M -> togglePeriod(mBinding.periodMinuteText)
                KLinePeriod.PERIOD_1WEEK -> togglePeriod(mBinding.cancelText)
                KLinePeriod.PERIOD_1MON -> togglePeriod(mBinding.periodWeekText)
                else -> { }
            }
        }

    }
    fun togglePeriod(periodView: CustomTextView) {
        // 切换选择状态
        val isSelected = periodView.isSelected

        // Only a new selection is checked against the cap; deselecting always goes through.
        if (!isSelected) {
            // 如果要选择，检查是否已经有5个选中
            if (selectedPeriods.size > 4) {
                mMessageShowUtil.showTipForCode(requireActivity(), mStringManager.getOnlineString(context, R.string.kline_period_max_tip), NoticeTipType.NOTICE)
                return
            }
            selectedPeriods.add(periodView)
        } else {
            // 如果是取消选择，从队列中移除
            selectedPeriods.remove(periodView)
        }
        // Flipped only after the queue is updated, so each view's selected flag matches whether it
        // is in the queue.
        periodView.isSelected = !isSelected

        // 更新标题中的选中数量
        val count = selectedPeriods.size
        // The {num} placeholder in the online string is replaced by the count, and the same digits
        // are then bolded in the theme color; going from 3 to 4 selections shows a highlighted 4.
        val string = mStringManager.getOnlineString(context, R.string.kline_period_selected_num).replace("{num}", "$count")
        val spannableString = SpannableStringBuilder(string)
        StringsManager.colorizeWithBold(spannableString, "$count", colorManager.getThemeColor(), false)
        mBinding.titleText.text = spannableString
    }

    /**
     * Gives a view a right-side check icon at its natural size but shifted 8dp upward, with top at
     * -8dp and bottom at intrinsicHeight minus 8dp; setCompoundDrawables draws with these bounds
     * as set, unlike the intrinsic-bounds variant.
     */
    private fun setPeriodDrawable(view: TextView) {
        val drawable = resources.getDrawable(R.drawable.icon_checked, null)
        drawable.setBounds(
            0,
            -8f.dpToPx(),
            drawable.intrinsicWidth,
            drawable.intrinsicHeight - 8f.dpToPx()
        )
        // 设置在右侧
        view.setCompoundDrawables(null, null, drawable, null)
    }

    /**
     * Pairs a period name with an integer value.
     */
    data class PeriodWithValue(
        val period: String,
        val value: Int
    )
}
