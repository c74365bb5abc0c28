/*
 * Shows a bottom dialog for one perpetual position: its name, side, leverage, average and mark
 * prices and size, plus a size field that starts at the full position size. The seek bar writes a
 * percentage of that size into the field, and typing in the field resets the bar to zero; both
 * paths end in updateProfitDisplay. The isTracking flag keeps the two paths apart. Each of the two
 * action buttons passes the field text and a flag to CallBack, then clears focus, hides the
 * keyboard and dismisses.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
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

/**
 * Takes the position, its instrument and an optional callback through the constructor;
 * onViewCreated dereferences instrument with !!, so it must be non-null by then.
 */
@AndroidEntryPoint
class CopyReversalPositionDialog(val mData: PerpPositionEntity,val instrument: Instrument?,val callBack: CallBack?): Hilt_CopyReversalPositionDialog<PopReversalPositionBinding>() {
    override fun getLayoutId(): Int = Gravity.BOTTOM
    var marketData: MarketData? = null
    @Inject
    lateinit var mStringManager: StringsManager
    /**
     * True only while a finger is on the seek bar, so the text watcher ignores text that onSeeking
     * writes and does not reset the bar it is being driven by.
     */
    var isTracking = false
    /**
     * Size with the sign removed; it is the 100% value for the seek bar and the initial field
     * value.
     */
    var absSize = 0.0
    val units: ArrayList<String> = ArrayList<String>()
    private val colorManager by lazy { ColorManager.getInstance(requireContext()) }
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =  PopReversalPositionBinding.inflate(inflater, container)

    /**
     * dismissAllowingStateLoss lets the dismiss go through even after the host state has been
     * saved.
     */
    fun hideKeyboardAndDismiss() {
        dialog?.currentFocus?.clearFocus()
        CommonUtilsOfSystem.clearActivityFocus(requireActivity())
        view?.let { CommonUtilsOfSystem.hideSoftKeyboardForView(requireContext(), it) }
        dismissAllowingStateLoss()
    }


    /**
     * Reads the field text as the size, so seek-bar and typed values are priced the same way.
     */
    fun updateProfitDisplay() {
        val entity = mData ?: return
        val sizeText = mBinding.amountInput.value
        if (StringsManager.isNullOrEmpty(sizeText)) {
            mBinding.secondText.setText("--")
            return
        }
        // profit of the entered size at the current mark price, negated for short positions
        val per = NumberUtils.subtractStrings(marketData?.mark_price?.toString() ?: entity.mark_price.toString(),entity.average_price.toString())
        val mul = NumberUtils.multiplyStrings(per,sizeText)
        val res =
        if (entity.direction == "buy") {
                NumberUtils.multiplyStrings("1", mul)
            } else {
                NumberUtils.multiplyStrings("-1", mul)
            }

        // A negative result uses the down colour, a positive one the up colour, and exactly zero the plain one.
        if (NumberUtils.isGreaterThanStrings("0",res)) {
            mBinding.secondText.setTextColor(colorManager.getColorDown())
        }
        else if (NumberUtils.isGreaterThanStrings(res,"0")) {
            mBinding.secondText.setTextColor(colorManager.getColorUp())
        }
        else {
            mBinding.secondText.setTextColor(colorManager.getCommonValueColor())
        }
        // Rounds to 2 decimals regardless of instrument accuracy and suffixes the base currency.
        mBinding.secondText.setText(
            "≈"+mStringManager.showWithAccuracy(2,res)
                    + ' ' + instrument!!.base_currency)

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if("buy" ==  mData.direction){
            mBinding.fourthText.setTextColor(colorManager.getColorLong())
        }else{
            mBinding.fourthText.setTextColor(colorManager.getColorShort())
        }
        // Perpetuals look up market data in the perpetual list and every other kind uses the spot
        // cache, both keyed by marketDataKey; a miss leaves marketData null and profit falls back
        // to the entity mark price.
        if (InstrumentKind.Perpetual == instrument!!.instrumentKind) marketData = mMarketManager.mPerpetualManager.perpetualList[instrument!!.marketDataKey] as MarketData? else marketData = mMarketManager.mSpotManager.cache[instrument!!.marketDataKey] as MarketData?

        absSize = abs(mData.size)
        val direction: String?
        if (mData.direction == "buy") {
            direction = stringsManager.getOnlineString(context, R.string.opening_buy)
        } else {
            direction = stringsManager.getOnlineString(context, R.string.opening_sell)
        }
        mBinding.fourthText.text =
            instrument!!.showName+' '+direction+' '+mData.leverage+"X"

        mBinding.firstText.text = mStringManager.showWithAccuracy(
                instrument!!.priceAccuracy,
                mData.average_price
            ) + " " + instrument!!.priceUnit
        // This label uses the snapshot mark price, while the profit line may use the live one.
        mBinding.thirdText.text = mStringManager.showWithAccuracy(
                instrument!!.priceAccuracy,
                mData.mark_price
            ) + " " + instrument!!.priceUnit
        mBinding.seventhText.text = instrument!!.volumeUnit
        mBinding.fifthText.text = mStringManager.showWithAccuracy(
                instrument!!.volumeAccuracy,
                abs(mData.size)
            ) + " " + instrument!!.volumeUnit
        // volumeAccuracy is handed to the field before it is filled, so the prefill uses the same
        // accuracy.
        mBinding.amountInput.setAcurrency(instrument!!.volumeAccuracy)
        mBinding.amountInput.setText(
            mStringManager.showWithAccuracy(
                instrument!!.volumeAccuracy,
                absSize
            ))
        // Computes profit for the full prefilled size so the line is populated on open.
        updateProfitDisplay()

        // Index 0 holds the volume unit and index 1 the price unit; the list stays empty if the
        // instrument is not found.
        mMarketManager!!.findInstrument(mData.instrument_name)?.let {
            units.clear()
            units.add(it.volumeUnit)
            units.add(it.priceUnit)
        }


        mBinding.eighthText.setDebouncedClickListener {
            mBinding.eighthText.visibility = View.VISIBLE
            mBinding.amountInput.visibility = View.INVISIBLE
            mBinding.amountInput.setText("")
            mBinding.seekBar.setProgress(0f)
        }

          // The backslash keeps Kotlin from treating ${PROGRESS} as a template, so the seek bar
          // receives the placeholder literally.
          mBinding.seekBar.setIndicatorTextFormat("\${PROGRESS}%")
          mBinding.seekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
                mBinding.eighthText.visibility = View.VISIBLE
                mBinding.amountInput.visibility = View.INVISIBLE
                // Example: absSize 2.5 at 40% gives 2.5 × 40 / 100 = 1.0, formatted with
                // volumeAccuracy.
                seekParams?.progress?.let { val newValue = NumberUtils.divideDoubles(Math.abs(absSize)* it,100.0)
                    mBinding.amountInput.setText(mStringManager.showWithAccuracy(instrument!!.volumeAccuracy,newValue))}
                mBinding.eighthText.text = "${seekParams?.progress}%"

                updateProfitDisplay()
            }

            override fun onStartTrackingTouch(seekBar: SIndicatorSeekBar?) {
                isTracking = true
            }

            override fun onStopTrackingTouch(seekBar: SIndicatorSeekBar?) {
                isTracking = false
            }
        })

        mBinding.amountInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only typing or other non-drag edits reach here; they clear the percent label and
                // zero the bar, since the field no longer matches a percentage.
                if (!isTracking) {
                    mBinding.eighthText.text = ""
                    ViewUtils.showOnlyFirst(mBinding.amountInput, mBinding.eighthText)
                    mBinding.seekBar.setProgress(0f)
                    updateProfitDisplay()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })



        mBinding.ninthText.setDebouncedClickListener {
            // ninthText reports isClose = true and b reports false. Both pass the raw field text, which
            // may be empty.
            callBack?.onResult(mBinding.amountInput.value, true)
            hideKeyboardAndDismiss()
        }
        mBinding.sixthText.setDebouncedClickListener {
            callBack?.onResult(mBinding.amountInput.value, false)
            hideKeyboardAndDismiss()
        }
        mBinding.iconView.setDebouncedClickListener {
            hideKeyboardAndDismiss()
        }

    }
    /**
     * message is the raw field text and may be empty; isClose tells the two action buttons apart.
     */
    fun interface CallBack {
        fun onResult(message: String?, isClose: Boolean)
    }

}
