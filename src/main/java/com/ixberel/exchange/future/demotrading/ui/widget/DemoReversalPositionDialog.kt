/*
 * Shows a bottom-anchored dialog where the user picks an amount of an open demo perpetual
 * position, by typing or by dragging a percentage seek bar, and previews an estimated profit or
 * loss for that amount. onViewCreated fills the labels from the position and instrument, seeds the
 * input with the position's absolute size, and wires the seek bar and a text watcher that both end
 * in updateValueText. The seek bar writes into the input, and isTrackingTouch keeps the watcher
 * from resetting the bar while that happens. Confirming dismisses the dialog first, then calls the
 * callback after a short delay on the activity's scope.
 */
package com.ixberel.exchange.future.demotrading.ui.widget

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.databinding.PopReversalPositionBinding
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.seekbar.OnSeekChangeListener
import com.ixberel.exchange.seekbar.SIndicatorSeekBar
import com.ixberel.exchange.seekbar.SeekParams
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.math.abs

/**
 * The position, its instrument and the confirm callback come in through the constructor and are
 * held as fields for the life of this instance.
 */
@AndroidEntryPoint
class DemoReversalPositionDialog(
    val mData: PerpPositionEntity,
    val instrument: Instrument,
    val callBack: CallBack
) : Hilt_DemoReversalPositionDialog<PopReversalPositionBinding>() {

    @Inject
    lateinit var mStringManager: StringsManager

    // 状态
    var currentSize = 0.0
    /**
     * Snapshot taken once in onViewCreated; the preview uses this mark price and is not refreshed
     * while the dialog is open.
     */
    var marketData: MarketData? = null
    val unitList = mutableListOf<String>()

    val colorManager by lazy { ColorManager.getInstance(requireContext()) }
    /**
     * True only between the start and stop of a seek bar drag; while true, the text watcher skips
     * its reset.
     */
    var isTrackingTouch = false

    // 回调接口
    interface CallBack {
        /**
         * The only call shown passes an empty number and sets isUSDT from whether the instrument's
         * volume unit equals "B".
         */
        fun onConfirm(number: String, isUSDT: Boolean)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding
            = PopReversalPositionBinding.inflate(inflater, container)

    /** 点击事件处理器 */
    inner class BindingEventHandler(private val pos: Int) {
        // pos picks the action: 0 dismisses (eighthText), 1 handles the keyboard (ninthText), 2
        // handles iconView, 3 confirms (sixthText).
        fun onClick(v: View) {
            when (pos) {
                // 隐藏键盘并关闭
                0 -> {
                    hideKeyboardAndDismiss()
                }
                // 显示数字键盘
                1 -> {
                    CommonUtilsOfSystem.showSoftKeyboard(mBinding.amountInput)
                    CommonUtilsOfSystem.hideSoftKeyboardForActivity(requireActivity())
                }
                // 按下时隐藏键盘
                2 -> {
                    // Acts only while the icon is in the pressed state.
                    if (mBinding.iconView.isPressed) {
                        CommonUtilsOfSystem.hideKeyboardFromView(requireContext(), mBinding.amountInput)
                    }
                }
                //提交
                3->{
                    hideKeyboardAndDismiss()
                    mData.let {
                        // The dialog is already dismissed here, so the activity's lifecycle scope
                        // runs the callback 300 ms later instead of the dialog's own.
                        requireActivity().lifecycleScope.launch {
                            delay(300)
                            callBack.onConfirm("","B".equals(instrument.volumeUnit))
                        }
                    }
                }
            }
        }
    }

    /**
     * Focus is cleared on both dialog and activity before the keyboard is hidden;
     * dismissAllowingStateLoss lets this run even after state has been saved.
     */
    fun hideKeyboardAndDismiss() {
        dialog?.currentFocus?.clearFocus()
        CommonUtilsOfSystem.clearActivityFocus(requireActivity())
        view?.let {
            CommonUtilsOfSystem.hideSoftKeyboardForView(requireContext(), it)
        }
        dismissAllowingStateLoss()
    }

    /** 安全更新第二行文字 */
    fun updateValueText() {
        // mData is non-null by type, so this never returns early.
        val entity = mData ?: return
        // 空输入显示 "--" 并返回
        if (mBinding.amountInput.text.toString().isNullOrEmpty()) {
            mBinding.secondText.text = "--"
            return
        }

        // 计算 ratio：(markPrice - avgPrice） * amountInputText
        val avgStr = entity.average_price.toString()
        val markStr = marketData?.mark_price?.toString()
        val amountStr = mBinding.amountInput.text.toString()
        // Example for a buy with average 100, mark 110 and amount 2: (110 - 100) × 2 = 20, and
        // factor 1 keeps it 20; a sell with the same numbers gives -20.
        val ratio = NumberUtils.multiplyStrings(
            NumberUtils.subtractStrings(
                markStr.toString(),
                avgStr
            ),
                amountStr
        )

        val dir = entity.direction
        val factor = if (dir == "buy") "1" else "-1"
        val ratioResult = NumberUtils.multiplyStrings(factor, ratio)

        // 颜色
        if (NumberUtils.isGreaterThanStrings("0", ratioResult))
            // Negative results use the down color, positive the up color, and exactly zero the
            // common value color.
            mBinding.secondText.setTextColor(colorManager.getColorDown())
        else if (NumberUtils.isGreaterThanStrings(ratioResult,"0"))
            mBinding.secondText.setTextColor(colorManager.getColorUp())
        else mBinding.secondText.setTextColor(colorManager.getCommonValueColor())

        // 显示文本
        mBinding.secondText.text =  "≈" + mStringManager.showWithAccuracy(2, ratioResult) + " " + instrument.base_currency
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // UI 初始设置
        if ("buy".equals(mData.direction)) {
            mBinding.fourthText.setTextColor(colorManager.getColorLong())
        } else {
            mBinding.fourthText.setTextColor(colorManager.getColorShort())
        }

        // 获取 marketData
        marketData = mMarketManager.getMarketData(instrument)

        // The absolute size is kept so that percentage amounts from the seek bar stay positive
        // whatever sign the position's size has.
        currentSize = abs(mData.size)

        val directionStr = if (mData.direction == "buy") {
            // Buy positions use the repair string; every other direction uses the reversal string.
            StringsManager.getOnlineString(stringsManager, context, R.string.string_repair_lowercase, 4)
        } else {
            StringsManager.getOnlineString(stringsManager, context, R.string.string_reversal_lowercase, 4)
        }

        mBinding.fourthText.text = "${instrument.showName} $directionStr ${mData.leverage}X"
        mBinding.firstText.text = "${mStringManager.showWithAccuracy(instrument.priceAccuracy,mData.average_price)} ${instrument.priceUnit}"
        // This label shows the position's own mark price, while the preview uses marketData's mark
        // price.
        mBinding.thirdText.text = "${mStringManager.showWithAccuracy(instrument.priceAccuracy,mData.mark_price)} ${instrument.priceUnit}"

        mBinding.seventhText.text = instrument.volumeUnit
        mBinding.fifthText.text = "${mStringManager.showWithAccuracy(instrument.volumeAccuracy,abs(mData.size))} ${instrument.volumeUnit}"

        // 初始化输入
        mBinding.amountInput.setAcurrency(instrument.volumeAccuracy)
        // The text watcher is added later, so this setText triggers no preview; updateValueText is
        // called explicitly on the next line.
        mBinding.amountInput.setText(mStringManager.showWithAccuracy(instrument.volumeAccuracy,currentSize))
        updateValueText()

        // unitList is filled with the volume unit, then the price unit, only when the instrument
        // is found by name.
        val entity = mMarketManager.getInstrumentByName(mData.instrument_name)
        entity?.let {
            unitList.clear()
            unitList.add(entity.volumeUnit)
            unitList.add(entity.priceUnit)
        }

        // 点击绑定
        mBinding.eighthText.setDebouncedClickListener(BindingEventHandler(0)::onClick)

        // 滑轮：使用 OnSeekChangeListener
        mBinding.seekBar.setIndicatorTextFormat("\${PROGRESS}%")
        // Every seek bar change writes an amount into the input and refreshes the preview.
        mBinding.seekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
                // 展开预览
                mBinding.eighthText.visibility = View.VISIBLE
                // During seeking the input is hidden and the percentage label shows in its place.
                mBinding.amountInput.visibility =  View.INVISIBLE
                val progress = seekParams?.progress
                if (progress != null) {
                    // Example: currentSize 5 at progress 40 gives 5 × 40 / 100 = 2, shown with the
                    // volume accuracy.
                    val size = NumberUtils.divideDoubles(abs(currentSize) * progress, 100.0)
                    // 按数量精度显示
                    mBinding.amountInput.setText(mStringManager.showWithAccuracy(instrument.volumeAccuracy, size))
                }
                // A null seekParams shows "null%".
                mBinding.eighthText.text = "${seekParams?.progress}%"
                updateValueText()
            }

            override fun onStartTrackingTouch(seekBar: SIndicatorSeekBar?) {
                isTrackingTouch = true
            }

            override fun onStopTrackingTouch(seekBar: SIndicatorSeekBar?) {
                isTrackingTouch = false
            }
        })

        // EditText TextWatcher
        mBinding.amountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Typed edits clear the percentage, show the input instead of the label, and reset
                // the bar to 0; this is skipped during a drag so onSeeking's own setText does not
                // undo the drag.
                if (!isTrackingTouch) {
                    mBinding.eighthText.text = ""
                    ViewUtils.showOnlyFirst(mBinding.amountInput,mBinding.eighthText)
                    mBinding.seekBar.setProgress(0f)
                    updateValueText()
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // 点击其它项
        mBinding.ninthText.setDebouncedClickListener(BindingEventHandler(1)::onClick)
        mBinding.iconView.setDebouncedClickListener(BindingEventHandler(2)::onClick)
        mBinding.sixthText.setDebouncedClickListener(BindingEventHandler(3)::onClick)
    }

    // 底部弹出（Gravity.BOTTOM）
    override fun getGravity(): Int = Gravity.BOTTOM
}
