/*
 * Shows a bottom dialog for choosing between two margin modes, 0 and 1, for one instrument in a
 * demo-trading portfolio, and reports the choice through CallBack before dismissing. The mode
 * passed in decides which of firstRow and fourthRow starts selected, and which of arrowIcon and
 * badgeIcon is visible. Every click handler waits 200 ms in the lifecycle scope, reports a value
 * and then dismisses. If the portfolio already holds a position or an open order on the
 * instrument, valueText, firstRow and fourthRow are disabled and hintText is shown.
 */
package com.ixberel.exchange.future.demotrading.ui.widget

import com.ixberel.exchange.utils.StringsManager
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.databinding.PopChangeMarginModeBinding
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.tradeManager.UserManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * mPortfolioId keys the demo-trading position and open-order maps, and mInstrument's instrumentId
 * is matched against instrument_name in those lists.
 */
class DemoTradeChangeMarginModeDialog(val mode : Int,
                                      val mInstrument: Instrument,
                                      val mPortfolioId: String,
                                      val listener: CallBack?) : MyBaseDialogFragment<PopChangeMarginModeBinding>() {

    /**
     * Created on first use, which happens while the tip texts are built in onViewCreated, when
     * requireContext() is valid.
     */
    val colorManager by lazy {
        ColorManager.getInstance(requireContext())
    }


    /**
     * Receives only 0 or 1. The cancel-style taps pass back the original mode, mapped to 0 unless
     * it was 1.
     */
    interface CallBack{
        fun onMarginModeChanged(value: Int)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = PopChangeMarginModeBinding.inflate(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Any mode other than 0 or 1 leaves both rows and both icons as the layout sets them.
        when(mode) {
            0 -> {
                mBinding.firstRow.isSelected = true
                mBinding.fourthRow.isSelected = false
                mBinding.arrowIcon.visibility = View.VISIBLE
                mBinding.badgeIcon.visibility = View.GONE
            }
            1 -> {
                mBinding.firstRow.isSelected = false
                mBinding.fourthRow.isSelected = true
                mBinding.arrowIcon.visibility = View.GONE
                mBinding.badgeIcon.visibility = View.VISIBLE
            }
        }

        // Reports the mode implied by which icon is showing: 0 when arrowIcon is visible,
        // otherwise 1. It therefore reflects the initial mode, since only the row handlers change
        // the icons and they dismiss the dialog.
        mBinding.valueText.setDebouncedClickListener {
            lifecycleScope.launch {
                delay(200)
                val value = if (mBinding.arrowIcon.visibility == View.VISIBLE) 0 else 1
                listener?.onMarginModeChanged(value)
                dismissAllowingStateLoss()
            }
        }


        // Tapping a row updates the visuals, reports that row's mode and dismisses, so there is no
        // separate confirm step; fourthRow below does the same with 1.
        mBinding.firstRow.setDebouncedClickListener {
            lifecycleScope.launch {
                delay(200)
                mBinding.firstRow.isSelected = true
                mBinding.fourthRow.isSelected = false
                mBinding.arrowIcon.visibility = View.VISIBLE
                mBinding.badgeIcon.visibility = View.GONE
                listener?.onMarginModeChanged(value = 0)
                dismissAllowingStateLoss()
            }
        }

        mBinding.fourthRow.setDebouncedClickListener {
            lifecycleScope.launch {
                delay(200)
                mBinding.firstRow.isSelected = false
                mBinding.fourthRow.isSelected = true
                mBinding.arrowIcon.visibility = View.GONE
                mBinding.badgeIcon.visibility = View.VISIBLE
                listener?.onMarginModeChanged(value = 1)
                dismissAllowingStateLoss()
            }
        }

        // Deselects both rows and reports the unchanged mode, mapped to 0 unless it was 1;
        // iconImage below behaves the same way.
        mBinding.thirdRow.setDebouncedClickListener {
            lifecycleScope.launch {
                delay(200)
                mBinding.firstRow.isSelected =false
                mBinding.fourthRow.isSelected = false
                listener?.onMarginModeChanged(value = if (mode == 1) 1 else 0)
                dismissAllowingStateLoss()
            }
        }

        mBinding.iconImage.setDebouncedClickListener {
            lifecycleScope.launch {
                delay(200)
                mBinding.firstRow.isSelected =false
                mBinding.fourthRow.isSelected = false
                listener?.onMarginModeChanged(value = if (mode == 1) 1 else 0)
                dismissAllowingStateLoss()
            }
        }




        // The tip is the two strings joined together. The first string's length, taken from a
        // second fetch, bounds the span, so only the first part takes the theme color.
        val text =   StringsManager.getOnlineString(stringsManager, context, R.string.open_cross_margin_mode_tips_one_two, 4) +  StringsManager.getOnlineString(stringsManager, context, R.string.open_cross_margin_mode_tips_one_two1, 4)
        val colorText =  SpannableStringBuilder(text)
        // 设置特定部分的颜色
        val startIndex  = StringsManager.getOnlineString(stringsManager, context, R.string.open_cross_margin_mode_tips_one_two, 4).length
        val colorSpan = ForegroundColorSpan(colorManager.getThemeColor())
        colorText.setSpan(colorSpan, 0, startIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        mBinding.titleText.text = colorText


        // Applies the same colouring to descriptionText, using the second pair of strings.
        val text1 =   StringsManager.getOnlineString(stringsManager, context, R.string.open_cross_margin_mode_tips_one_three, 4) +  StringsManager.getOnlineString(stringsManager, context, R.string.open_cross_margin_mode_tips_one_three_one, 4)
        val colorText1 =  SpannableStringBuilder(text1)
        // 设置特定部分的颜色
        val startIndex1  = StringsManager.getOnlineString(stringsManager, context, R.string.open_cross_margin_mode_tips_one_three, 4).length
        val colorSpan1 = ForegroundColorSpan(colorManager.getThemeColor())
        colorText1.setSpan(colorSpan1, 0, startIndex1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        mBinding.descriptionText.text = colorText1


        // Finds the first position, and below it the first open order, whose instrument_name
        // equals the instrument's ID. A missing map entry or list yields null, which the check
        // below treats as absent.
        val position = UserManager.instance.getDemoTradingDataStore().copyPositions.value?.get(mPortfolioId)
            ?.stream()?.filter {
                return@filter  it.instrument_name == mInstrument.instrumentId
            }?.findFirst()
        val order = UserManager.instance.getDemoTradingDataStore().copyOpenOrders.value?.get(mPortfolioId)
            ?.stream()?.filter {
                return@filter  it.instrument_name == mInstrument.instrumentId
            }?.findFirst()

        // Either match disables valueText, firstRow and fourthRow and shows hintText, while
        // thirdRow and iconImage stay clickable so the dialog can still be closed. The else branch
        // re-enables only valueText.
        if (position?.isPresent == true || order?.isPresent == true){
            mBinding.valueText.isEnabled = false
            mBinding.firstRow.isEnabled = false
            mBinding.fourthRow.isEnabled = false
            mBinding.hintText.visibility = View.VISIBLE
        }
        else {
            mBinding.valueText.isEnabled = true
            mBinding.hintText.visibility = View.GONE
        }

    }

    /**
     * Gravity.BOTTOM is returned through getLayoutId here as well, with the view coming from
     * createBinding.
     */
    override fun getLayoutId() = Gravity.BOTTOM
}
