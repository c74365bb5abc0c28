/*
 * Bottom-anchored dialog for reversing a perpetual position. It shows entry price, mark price,
 * size, direction and leverage, and lets the user pick an amount by typing or by a percentage seek
 * bar. An estimated profit or loss is shown for that amount. positionSize is shared by both
 * inputs: the seek bar derives its amounts from it, and isTrackingSeek stops the text watcher from
 * undoing seek-driven edits. refreshEstimate prefers the live mark price in marketData and
 * otherwise uses the position's own. Confirming passes the raw input string to CallBack.onConfirm
 * and then dismisses the dialog.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.common.ins.InstrumentKind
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
import javax.inject.Inject
import kotlin.math.abs

@AndroidEntryPoint
class PerpReversalPositionDialog(
    private val mData: PerpPositionEntity,
    private val instrument: Instrument,
    val callBack : CallBack
) : Hilt_PerpReversalPositionDialog<PopReversalPositionBinding>() {

    /**
     * The amount argument is the input field's text. The only call in this dialog passes true as
     * the tag.
     */
    interface CallBack {
        fun onConfirm(value: String, tag:Boolean)
    }
    /**
     * Set in onViewCreated to the absolute position size; seek-bar percentages are applied to this
     * value.
     */
    var positionSize = 0.0;
    /**
     * Null when the cache has no entry for the key, in which case refreshEstimate falls back to
     * mData.mark_price.
     */
    var marketData : MarketData? = null
    /**
     * Holds the volume unit followed by the price unit, read by index in the unit-switch click
     * handler.
     */
    private val units: ArrayList<String> = ArrayList()
    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch, while the user is dragging
     * the seek bar.
     */
    private var isTrackingSeek = false

    @Inject
    lateinit var mStringManager: StringsManager

    private val colorManagerLazy: ColorManager by lazy { ColorManager.getInstance(requireContext()) }



    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PopReversalPositionBinding {
        return PopReversalPositionBinding.inflate(inflater, container)
    }

    /**
     * Reads the lateinit injected field, which throws UninitializedPropertyAccessException if
     * accessed before injection.
     */
    private fun requireStringsManager(): StringsManager {
        return  mStringManager
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the direction "buy" gets the long colour; every other value gets the short colour.
        if ("buy" == mData.direction) {
            mBinding.fourthText.setTextColor(colorManagerLazy.getColorLong())
        }else{
            mBinding.fourthText.setTextColor(colorManagerLazy.getColorShort())
        }



        // Perpetual instruments are looked up in the perpetual list and all others in the spot
        // cache, both keyed by marketDataKey.
        marketData = if (InstrumentKind.Perpetual == instrument.kind_2){
            mMarketManager.mPerpetualManager.perpetualList[instrument.marketDataKey] as MarketData?
        }else{
            mMarketManager.mSpotManager.cache[instrument.marketDataKey] as MarketData?
        }

        positionSize = abs(mData.size)

        val dirString = if (mData.direction =="buy"){
            StringsManager.getOnlineString(stringsManager,context,R.string.L_Position_DoubleOpen,4)
        }else{
            StringsManager.getOnlineString(stringsManager,context,R.string.L_Position_DoubleOpen_Close,4)
        }

        // Renders the instrument name, the direction label and the side's leverage followed by
        // "X".
        mBinding.fourthText.text = "${instrument.showName} $dirString ${mData.getLeverageBySide()}X"
        mBinding.firstText.text = "${requireStringsManager().showWithAccuracy(instrument.priceAccuracy,mData.average_price)} ${instrument.priceUnit}"
        mBinding.thirdText.text = "${requireStringsManager().showWithAccuracy(instrument.priceAccuracy,mData.mark_price)} ${instrument.priceUnit}"
        mBinding.seventhText.text = instrument.volumeUnit
        // The unit switch starts on the other unit: a tap puts the volume unit on it and the price unit beside the input.
        mBinding.sixthText.text = instrument.priceUnit
        mBinding.fifthText.text = "${requireStringsManager().showWithAccuracy(instrument.volumeAccuracy,abs(mData.size))} ${instrument.volumeUnit}"


        // Limits the amount input to the instrument's volume precision.
        mBinding.amountInput.setAcurrency(instrument.volumeAccuracy)


        // The initial amount is the full position. It is set before the text watcher is attached,
        // so it does not reset the seek bar, and the estimate is therefore refreshed directly on
        // the next line.
        mBinding.amountInput.setText(requireStringsManager().showWithAccuracy(instrument.volumeAccuracy,positionSize))
        refreshEstimate()

        // units stays empty if the instrument is not found.
        mMarketManager.findInstrument(mData.instrument_name)?.let {
            units.clear()
            units.add(it.volumeUnit)
            units.add(it.priceUnit)
        }
        // Clears the percentage label, shows the amount input again and returns the seek bar to
        // zero.
        mBinding.eighthText.setDebouncedClickListener {
            mBinding.eighthText.text = ""
            ViewUtils.showOnlyFirst(mBinding.amountInput,mBinding.eighthText)
            mBinding.seekBar.setProgress(0.0f)
        }

        // The dollar sign is escaped so Kotlin passes the literal placeholder text to the seek bar
        // instead of interpolating it.
        mBinding.seekBar.setIndicatorTextFormat("\${PROGRESS}%")

        mBinding.seekBar.setOnSeekChangeListener(object : OnSeekChangeListener {

            override fun onSeeking(seekParams: SeekParams?) {
                mBinding.eighthText.visibility = View.VISIBLE
                mBinding.amountInput.visibility = View.INVISIBLE
                seekParams?.progress?.let { progress ->
                    val amount = positionSize.let { size -> NumberUtils.divideDoubles(abs(size)*progress,100.0) }
                    // This setText fires the text watcher, which leaves the seek bar and label
                    // alone while isTrackingSeek is true.
                    mBinding.amountInput.setText(requireStringsManager().showWithAccuracy(instrument.volumeAccuracy,amount))
                }
                // The percentage label takes the input's place while seeking.
                mBinding.eighthText.text = "${seekParams?.progress}%"
                refreshEstimate()
            }

            override fun onStartTrackingTouch(seekBar: SIndicatorSeekBar?) {
                isTrackingSeek = true
            }

            override fun onStopTrackingTouch(seekBar: SIndicatorSeekBar?) {
                isTrackingSeek = false
            }
        })

        mBinding.amountInput.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // no-op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 如果是通过拖动 SeekBar 触发的 setText，不需要重复 setProgress，也不要把百分比文本清空
                if (!isTrackingSeek) {
                    mBinding.eighthText.text = ""
                    ViewUtils.showOnlyFirst(mBinding.amountInput,mBinding.eighthText)
                    mBinding.seekBar.setProgress(0.0f)      // 清零，防止残留 seekbar 状态

                    // Typed amounts refresh the estimate here; seek-driven amounts are refreshed
                    // in onSeeking.
                    refreshEstimate()

                }
            }

            override fun afterTextChanged(s: Editable?) {
                // no-op
            }

        })
        mBinding.ninthText.setDebouncedClickListener {
            // The text is passed unparsed, so an empty input reaches the callback as-is.
            callBack.onConfirm(mBinding.amountInput.value.toString(),true)
            hideKeyboardAndDismiss()
        }

        mBinding.iconView.setDebouncedClickListener {
            hideKeyboardAndDismiss()
        }
        // Shows the input again and swaps the labels, putting the volume unit on the switch and
        // the price unit beside the input.
        mBinding.sixthText.setDebouncedClickListener {
            mBinding.amountInput.visibility = View.VISIBLE
            mBinding.eighthText.visibility = View.INVISIBLE
            mBinding.sixthText.text = units[0]
            mBinding.seventhText.text = units[1]
        }
    }

    /**
     * 隐藏键盘、清除 Activity 全局焦点并关闭 DialogFragment
     */
    fun hideKeyboardAndDismiss() {
        // Focus is cleared before the keyboard is hidden. dismissAllowingStateLoss does not throw
        // if the host state has already been saved.
        dialog?.currentFocus?.apply { clearFocus() }
        val activity = requireActivity()
        CommonUtilsOfSystem.clearActivityFocus(activity)
        view?.let { CommonUtilsOfSystem.hideSoftKeyboardForView(requireContext(),it) }
        dismissAllowingStateLoss()
    }

    private fun refreshEstimate() {

        mData ?:return;

        // An empty amount shows "--" and returns without touching the colour, so the previous
        // colour stays.
        if (StringsManager.isNullOrEmpty(mBinding.amountInput.value)) {
            mBinding.secondText.text = "--"
            return
        }
        // 按标记价格估算输入数量的盈亏
        val difPrice =  NumberUtils.subtractStrings(marketData?.mark_price?.toString() ?: mData.mark_price.toString(),mData.average_price.toString())
        val quoteValue = NumberUtils.multiplyStrings(difPrice, mBinding.amountInput.value)
        val dirResult = if (mData.direction == "buy") {
            NumberUtils.multiplyStrings("1", quoteValue)
        } else {
            NumberUtils.multiplyStrings("-1", quoteValue)
        }


        // Negative takes the down colour, positive the up colour, zero the plain one.
        if (NumberUtils.isGreaterThanStrings("0",dirResult)){
            mBinding.secondText.setTextColor(colorManagerLazy.getColorDown())
        }else if (NumberUtils.isGreaterThanStrings(dirResult,"0")){
            mBinding.secondText.setTextColor(colorManagerLazy.getColorUp())
        }else{
            mBinding.secondText.setTextColor(colorManagerLazy.getCommonValueColor())
        }

        // The estimate is always shown to two decimals in the base currency, for example "≈10.00"
        // followed by base_currency.
        val priceRealText = "≈${requireStringsManager().showWithAccuracy(2,dirResult)} ${instrument.base_currency}"

        mBinding.secondText.text = priceRealText
    }
}
