/*
 * Builds a bottom settings dialog for the chart. On creation it reads stored preferences for the
 * colour mode, the checkbox flags and the chart height, and uses them to set its controls. It
 * decides which rows to show from the instrument kind and a permission check, then wires each
 * control to click or check listeners that receive this pop and an integer code. A seek bar
 * resizes the chart live through chartListener and stores each value. While the thumb is dragged
 * the dialog drops its dim and swaps backgrounds, and releasing restores them.
 */
package com.ixberel.exchange.widget.popwindows.specialPop

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.dpToPxInt
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.baseConfig.showView
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.databinding.PopKlineSettingBinding
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.seekbar.OnSeekChangeListener
import com.ixberel.exchange.seekbar.SIndicatorSeekBar
import com.ixberel.exchange.seekbar.SeekParams
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.DataSaveUtils.KLINE_HEIGHT_KEY
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.views.kLine.KLinePermissionUseCase
import com.ixberel.exchange.views.kLine.KlineViewOrientation
import com.ixberel.exchange.views.kLine.TradeChartView
import com.ixberel.exchange.views.kLine.SettingCallBack
import com.ixberel.exchange.views.kLine.klineView.ViewActionFunction

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * mInstrument picks the row layout, while sourceId and symbolKey are only forwarded to the
 * permission check in onViewCreated.
 */
@AndroidEntryPoint
class KLineSettingPop(
    private val mInstrument: Instrument,
    private val sourceId: Int?,
    private val symbolKey: String?
) : Hilt_KLineSettingPop<PopKlineSettingBinding>() {
    /**
     * Set true by onStartTrackingTouch and false by onStopTrackingTouch. If onSeeking fires
     * outside a touch drag, only the chart height is applied and the dialog styling stays as it
     * is.
     */
    private var seekDragging = false
    /**
     * Supplies the mmkvManager that holds the saved checkbox flags, and the canAccessKlineWithType
     * check that decides which perpetual rows appear.
     */
    @Inject
    lateinit var mKLinePermissionUseCase: KLinePermissionUseCase

    interface CallBack {

    }

    /**
     * When this is null, moving the seek bar only moves the bar: no chart height is applied and
     * nothing is stored, because the store call sits inside the let block.
     */
    var chartListener : SettingCallBack? = null
    /**
     * Inflated with attachToParent false.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) = PopKlineSettingBinding.inflate(inflater, parent, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Falls back to 0 when no colour mode is stored. RB selects the sub row and GR selects the
        // main row, so at most one of them is selected, and any other mode leaves both unselected.
        val savedColorMode = MMKVUtil.getInstance().getIntOrDefault(0, MMKVUtil.COLOR_MODE_KEY)
        val colorMode = ColorManager.ColorMode.parseOfInt(savedColorMode)
        if (colorMode == ColorManager.ColorMode.RB) {
            mBinding.llSubIndicator.isSelected = true
        }else{
            mBinding.llSubIndicator.isSelected = false
        }

        if (colorMode == ColorManager.ColorMode.GR) {
            mBinding.llMainIndicator.isSelected = true
        }else{
            mBinding.llMainIndicator.isSelected = false
        }

        mBinding.llSubIndicator.setOnClickListener(KLineSettingClickListener(this, 0))
        mBinding.llMainIndicator.setOnClickListener(KLineSettingClickListener(this, 4))

        mBinding.rl1Checkbox.isChecked = mKLinePermissionUseCase.mmkvManager.decodeBool("isShowTradeHistory")
        mBinding.cbMainIndicator.isChecked = mKLinePermissionUseCase.mmkvManager.decodeBool("isShowCountdown")
        // Sets up three layouts. A perpetual instrument with permission shows every row with its
        // saved state. A perpetual instrument without permission keeps only the position-line row,
        // plus rl1 moved below lv_select_line_type. Any other kind hides all rows and places rl1
        // to the right of lv_select_line_type.
        if (mInstrument.kind_2 == InstrumentKind.Perpetual) {
            mBinding.rowLayout4.visibility = View.VISIBLE
            mBinding.rowCheckbox4.isChecked = mKLinePermissionUseCase.mmkvManager.decodeBool("isShowPositionLine")
            if (mKLinePermissionUseCase.canAccessKlineWithType(mInstrument.kind_2, symbolKey, sourceId)) {
                mBinding.rowCheckbox6.isChecked = mKLinePermissionUseCase.mmkvManager.decodeBool("isShowTPSLLine")
                mBinding.rowCheckbox7.isChecked = mKLinePermissionUseCase.mmkvManager.decodeBool("isShowTriggerLine")
                mBinding.rowCheckbox2.isChecked = mKLinePermissionUseCase.mmkvManager.decodeBool("isShowLimitLine")
                mBinding.rowCheckbox3.isChecked = mKLinePermissionUseCase.mmkvManager.decodeBool("isShowLiqPrice")
                mBinding.rowCheckbox5.isChecked = mKLinePermissionUseCase.mmkvManager.decodeBool("isLimitOrderQuickMakeSure")

                mBinding.rl1.showView()
                mBinding.rowLayout6.visibility = View.VISIBLE
                mBinding.rowLayout7.visibility = View.VISIBLE
                mBinding.rowLayout2.visibility = View.VISIBLE
                mBinding.rowLayout3.visibility = View.VISIBLE
                mBinding.rowLayout5.visibility = View.VISIBLE
            }else{
                (mBinding.rl1.layoutParams as RelativeLayout.LayoutParams).apply {
                    addRule(RelativeLayout.BELOW, R.id.lv_select_line_type)
                    addRule(RelativeLayout.ALIGN_PARENT_START)
                }
                // Uses a 16dp start padding for the stacked position, against 26dp for the
                // side-by-side position in the non-perpetual branch.
                mBinding.rl1.setPadding(dpToPxInt(16), 0, 0, 0)
                mBinding.rl1.showView()
                mBinding.rowLayout6.visibility = View.GONE
                mBinding.rowLayout7.visibility = View.GONE
                mBinding.rowLayout2.visibility = View.GONE
                mBinding.rowLayout3.visibility = View.GONE
                mBinding.rowLayout5.visibility = View.GONE
            }
        }else{
            (mBinding.rl1.layoutParams as RelativeLayout.LayoutParams).apply {
                addRule(RelativeLayout.RIGHT_OF, R.id.lv_select_line_type)
                addRule(RelativeLayout.ALIGN_BOTTOM, R.id.lv_select_line_type)
            }
            mBinding.rl1.setPadding(dpToPxInt(26), 0, 0, 0)
            mBinding.rl1.showView()
            mBinding.rowLayout4.visibility = View.GONE
            mBinding.rowLayout6.visibility = View.GONE
            mBinding.rowLayout7.visibility = View.GONE
            mBinding.rowLayout2.visibility = View.GONE
            mBinding.rowLayout3.visibility = View.GONE
            mBinding.rowLayout5.visibility = View.GONE
        }

        // The check listeners are attached only after all the saved isChecked values are set, so
        // restoring state does not fire them.
        mBinding.rlTipLine.setOnClickListener(KLineSettingClickListener(this, 5))
        // Check-listener codes 6, 7 and 0 to 5 are separate from the click-listener codes, which
        // also use 0 to 5.
        mBinding.rl1Checkbox.setOnCheckedChangeListener(KLineSettingCheckListener(this, 6))
        mBinding.rowCheckbox4.setOnCheckedChangeListener(KLineSettingCheckListener(this, 7))
        mBinding.rowCheckbox6.setOnCheckedChangeListener(KLineSettingCheckListener(this, 0))
        mBinding.rowCheckbox7.setOnCheckedChangeListener(KLineSettingCheckListener(this, 1))
        mBinding.rowCheckbox2.setOnCheckedChangeListener(KLineSettingCheckListener(this, 2))
        mBinding.rowCheckbox3.setOnCheckedChangeListener(KLineSettingCheckListener(this, 3))
        mBinding.rowCheckbox5.setOnCheckedChangeListener(KLineSettingCheckListener(this, 4))
        mBinding.cbMainIndicator.setOnCheckedChangeListener(KLineSettingCheckListener(this, 5))
        mBinding.mainIndicatorSetting.setOnClickListener(KLineSettingClickListener(this, 1))
        mBinding.mainIndicator.setOnClickListener(KLineSettingClickListener(this, 2))

        mBinding.mainIndictorsSeekbar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {

                // While dragging, the dialog turns see-through so the chart behind can be watched
                if(seekDragging){
                    dialog?.window?.setDimAmount(0F)
                    mBinding.mainIndictors.visibility = View.INVISIBLE
                    dialog?.window?.setBackgroundDrawable(view.context.resources.getDrawable(R.drawable.bottom_dialog_bg_dragging))
                    mBinding.mainIndictorsSeekbar.setBackgroundDrawable(view.context.resources.getDrawable(R.drawable.icon_dragging))
                }

                // Apply the new chart height and store it
                chartListener?.let { listener ->
                    val progress = seekParams.progress
                    // Computes the margins from mainChartHeigt as read after setKMaxHeight. For
                    // example, at density 2 with mainChartHeigt 600 px, mLand and kLogo get 600 -
                    // 64 = 536 px and progressView gets 300 px. Landscape skips the margins but
                    // still stores the height.
                    listener.chartView.apply {
                        kLineChart.setKMaxHeight(progress)
                        if(dimensions == KlineViewOrientation.Portrait) {
                            TradeChartView.setViewTopMargin(kLineChart.mainChartHeigt.toInt() - CommonUtilsOfSystem.dpToPx(context, 32f), mLand)
                            TradeChartView.setViewTopMargin(kLineChart.mainChartHeigt.toInt() - CommonUtilsOfSystem.dpToPx(context, 32f), kLogo)
                            TradeChartView.setViewTopMargin(kLineChart.mainChartHeigt.toInt() / 2, progressView)
                        }
                        // Writes on every onSeeking call, so the last value reached is the one
                        // kept. It uses the same KLINE_HEIGHT_KEY that is read when the dialog
                        // opens.
                        mmkvUtil.put(progress, KLINE_HEIGHT_KEY)
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SIndicatorSeekBar) {
                seekDragging = true
            }

            // Restores the 0.5 dim, the normal dialog background and the idle thumb, and shows the
            // indicator row again, undoing the drag styling.
            override fun onStopTrackingTouch(seekBar: SIndicatorSeekBar) {

                if(seekDragging){
                    dialog?.window?.setDimAmount(0.5f)
                    dialog?.window?.setBackgroundDrawable(view.context.resources.getDrawable(R.drawable.bg_bottom_dialog))
                    mBinding.mainIndictorsSeekbar.setBackgroundDrawable(view.context.resources.getDrawable(R.drawable.icon_drag))
                    mBinding.mainIndictors.visibility = View.VISIBLE

                }

                seekDragging = false
            }

        })

        // Restores the saved height, or 660 when none is stored. This runs after the listener is
        // attached, so if the seek bar reports the change, the height is re-applied and re-stored,
        // with seekDragging false.
        mBinding.mainIndictorsSeekbar.setProgress(MMKVUtil.getInstance().getIntOrDefault(660, KLINE_HEIGHT_KEY).toFloat())

        mBinding.arrow.setOnClickListener(KLineSettingClickListener(this, 3))
        // Debounced, and it invokes ViewActionFunction with action 14 on the clicked view.
        mBinding.ivTipMainIndicator.setDebouncedClickListener { ViewActionFunction(this@KLineSettingPop, 14)(this) }
    }

    override fun getLayoutId(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Together with getLayoutId, anchors the dialog to the bottom of the screen.
     */
    override fun getDialogStyle(): DialogStyle {
        return DialogStyle.BOTTOM
    }
}
