/*
 * Bottom dialog for closing a position, either by a market or a limit order. The amount can be
 * typed or set with a percentage seek bar. onViewCreated fills the labels from the position and
 * instrument, looks up live market data and prefills the full position size, and only then
 * attaches listeners. Amount, price and order-type changes all lead into updateEstimatedValue,
 * which redraws the estimated profit or loss. orderPriceType and seekingTouch are shared state:
 * the first picks the price the estimate uses and is handed to CallBack, and the second stops the
 * amount watcher and the seek bar from resetting each other during a drag.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import com.ixberel.exchange.manager.ColorManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.databinding.PopClosePositionBinding
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.seekbar.OnSeekChangeListener
import com.ixberel.exchange.seekbar.SIndicatorSeekBar
import com.ixberel.exchange.seekbar.SeekParams
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import com.ixberel.exchange.utils.showVolume

/**
 * mData supplies size, direction, leverage and prices; instrument supplies the accuracies, ticks
 * and units for every displayed number.
 */
@AndroidEntryPoint
class CopyTradeClosePositionDialogNew(val  mData: PerpPositionEntity,val instrument: Instrument,val  callBack: CallBack)   : Hilt_CopyTradeClosePositionDialogNew<PopClosePositionBinding>() {


    /**
     * Injected by Hilt and used for number formatting; localized text comes from the inherited
     * stringsManager.
     */
    @Inject
    lateinit var mStringManager: StringsManager

    /**
     * Set in onViewCreated from the perpetual list or the spot cache; updateEstimatedValue reads
     * its mark_price in market mode.
     */
    @JvmField
    var marketData: MarketData? = null



    interface CallBack{
        fun onPositionClosed( back_price: String,size: String,price_type:PriceType)
    }

    /**
     * Absolute position size, set in onViewCreated. The seek bar scales it, and 100% restores it
     * exactly.
     */
    var positionSize  = 0.0

    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch. While set, amount text
     * written by onSeeking does not reset the seek bar to 0.
     */
    var seekingTouch = false

    override  fun createBinding(layoutInflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return PopClosePositionBinding.inflate(layoutInflater,container)
    }

    /**
     * Clears focus and hides the keyboard before dismissing; requireActivity and requireContext
     * throw if the dialog is already detached.
     */
    fun hideKeyboardAndDismiss() {
        dialog?.currentFocus?.clearFocus()
        CommonUtilsOfSystem.clearActivityFocus(requireActivity())
        view?.let { CommonUtilsOfSystem.hideSoftKeyboardForView(requireContext(), it) }
        dismissAllowingStateLoss()
    }

    private val colorManager by lazy { ColorManager.getInstance(requireContext()) }

    var  orderPriceType:PriceType = PriceType.PriceType_market
    /**
     * Index 0 labels the confirm button in market mode, index 1 in limit mode.
     */
    val orderTypes =  listOf("market","limit")

    // Shows the estimated profit or loss of closing the entered amount
    fun updateEstimatedValue() {
        var  perpPosition = mData
        if(perpPosition == null ){
            return
        }
        if(mBinding.amountEdit.text!= null && mBinding.amountEdit.text.toString().isNotEmpty() ){
            var marketPriceStr =  ""
            // Limit mode uses the entered price and shows "--" until one is typed; market mode
            // uses marketData's mark_price.
            if(orderPriceType == PriceType.PriceType_limit){

                val  price = mBinding.priceEdit.value
                if(price == null || price.isEmpty()){
                    mBinding.labelText3.text = "--"
                    return
                }
                marketPriceStr = mBinding.priceEdit.value.toString()
            }else{
               val price = marketData?.mark_price
                marketPriceStr  = price.toString()
            }
            // Takes the difference of average_price and the chosen price and multiplies it by the
            // entered amount. The result is then multiplied by 1 for buy or -1 otherwise, so a
            // sell position whose raw result is 20 shows -20.
            var pnl =  NumberUtils.subtractStringFromDouble(perpPosition.average_price,marketPriceStr)
            pnl = NumberUtils.multiplyStrings(pnl,mBinding.amountEdit.text.toString())
            if(MakeOrderDir.Buy.key.equals(perpPosition.direction)){
                pnl = NumberUtils.multiplyStrings("1",pnl)
            }else{
                pnl = NumberUtils.multiplyStrings("-1",pnl)
            }
            // A result below zero uses the down colour, above zero the up colour, and exactly zero
            // the neutral value colour.
            if(NumberUtils.isGreaterThanStrings("0",pnl)) {
                mBinding.labelText3.setTextColor(colorManager.getColorDown())
            }else{
                if (NumberUtils.isGreaterThanStrings(pnl, "0")) {
                    mBinding.labelText3.setTextColor(colorManager.getColorUp())
                }else{
                    mBinding.labelText3.setTextColor(colorManager.getCommonValueColor())
                }
            }
            // Always shown with two decimals and the instrument's base currency, for example
            // "≈-20.00" followed by the currency.
            mBinding.labelText3.text = "≈" +
                mStringManager.showWithAccuracy(2, pnl) +
                " " +
                instrument.base_currency

        }else{
            mBinding.labelText3.text =  "--"
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // orderPriceType starts as market, so the label starts as the capitalized "market".
        mBinding.confirmText.text =  StringsManager.capitalize(orderTypes[0])

        mBinding.confirmText.setDebouncedClickListener {

            // The price field's value is sent even in market mode, and the callback runs before
            // the dialog is dismissed.
            callBack.onPositionClosed(
                mBinding.priceEdit.value.toString(),
                mBinding.amountEdit.text.toString(),
                orderPriceType
            )
           hideKeyboardAndDismiss()

        }

        // Same market/limit setup as the labelText1 toggle, applied once for the starting type.
        if(orderPriceType == PriceType.PriceType_market){
            mBinding.priceEdit.isEnabled =  false
            mBinding.labelText6.isVisible = false
            mBinding.priceEdit.setHintText(14, stringsManager.getOnlineString(context, R.string.market_price_8754, 4))
        }else{
            mBinding.priceEdit.isEnabled =  true
            mBinding.labelText6.isVisible = true
            mBinding.priceEdit.setHintText(14, stringsManager.getOnlineString(context, R.string.limit_price_8753, 4))
        }

        // Direction "buy" is treated as long; any other value is treated as short for both colour
        // and label.
        var  type = "buy" == mData.direction
        if(type){
            mBinding.labelText5.setTextColor(colorManager.getColorLong())
        }else{
            mBinding.labelText5.setTextColor(colorManager.getColorShort())
        }


        // An identity check on the kind picks the perpetual list, and anything else uses the spot
        // cache. Both are keyed by marketDataKey, and a missing key leaves marketData null.
        if(InstrumentKind.Perpetual === instrument.instrumentKind){
            marketData = mMarketManager.mPerpetualManager.perpetualList[instrument.marketDataKey] as MarketData?
        }else{
            marketData = mMarketManager.mSpotManager.cache[instrument.marketDataKey] as MarketData?
        }

        positionSize =   abs( mData.size)

        var directionStr: String
        if(type){
            directionStr =  stringsManager.getOnlineString(context, R.string.long_12879, 4)
        }else{
            directionStr =  stringsManager.getOnlineString(context, R.string.shot_string_7848, 4)
        }
        // For example, showName "ABC" with leverage 10 gives "ABC", the localized long text, then
        // "10X".
        var name =  instrument.showName + " " +directionStr + " "+ mData.leverage + "X"
        mBinding.labelText5.text = name


        mBinding.labelText2.text = mStringManager.formatOrderBookPrice(
                instrument.priceAccuracy,
                StringsManager.showPriceWithAccuracy(
                    instrument.priceAccuracy,
                    mData.avgOpenPrice,
                    instrument.priceTick
                )
            ) +
            " " +
            instrument.priceUnit

        // This label shows the position's own mark_price, while the estimate uses marketData's.
        mBinding.labelText4.text = mStringManager.formatOrderBookPrice(
                instrument.priceAccuracy,
                StringsManager.showPriceWithAccuracy(
                    instrument.priceAccuracy,
                    mData.mark_price.toString(),
                    instrument.priceTick
                )
            ) +
            " " +
            instrument.priceUnit


        mBinding.labelText6.text =  instrument.priceUnit

        mBinding.labelText7.text = mStringManager.showWithAccuracy(instrument.volumeAccuracy, abs(mData.size)) +
            " " +
            instrument.volumeUnit

        mBinding.amountEdit.setAcurrency(instrument.volumeAccuracy)
        mBinding.priceEdit.setPriceTickAndAccuracy(instrument.priceTick, instrument.priceAccuracy)
        // The field is prefilled before its TextWatcher is attached, so this setText does not zero
        // the seek bar. That is why the estimate is computed explicitly on the next line.
        mBinding.amountEdit.setText( mStringManager.showWithAccuracy(instrument.volumeAccuracy,positionSize))
        updateEstimatedValue()

        // The dollar sign is escaped so Kotlin passes the literal ${PROGRESS} placeholder instead
        // of interpolating it.
        mBinding.levelSeekBar.setIndicatorTextFormat("\${PROGRESS}%")

        mBinding.levelSeekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
                if (seekParams != null) {
                    var  progress = seekParams!!.progress
                    if( progress != null){
                        // At 100% positionSize is used directly rather than scaled, so the amount
                        // is exactly the whole position.
                        if(progress == 100){
                            mBinding.amountEdit.setText( mStringManager.showWithAccuracy(instrument.volumeAccuracy,positionSize))
                        }else{
                            // For example, size 3.5 at 40% gives 1.4. At 1% it gives 0.035, which
                            // the check below raises to min_trade_amount if that is 0.1.
                            var  tempSize = NumberUtils.divideDoubles(Math.abs(positionSize) * progress, 100.0)
                            // Never go below the instrument's minimum trade amount
                            if(NumberUtils.isGreaterOrEqualStrings(instrument.min_trade_amount,tempSize)){
                                if(instrument.min_trade_amount != null){
                                    tempSize =  instrument.min_trade_amount!!
                                }
                            }

                            mBinding.amountEdit.setText(showVolume(instrument,mStringManager,tempSize))
                        }
                    }
                }
                // Runs even when seekParams is null, recomputing from whatever the amount field
                // holds.
                updateEstimatedValue()
            }




            // Moves focus to the seek bar and hides the keyboard so typing and dragging do not
            // overlap.
            override fun onStartTrackingTouch(seekBar: SIndicatorSeekBar?) {
              seekingTouch = true
                mBinding.levelSeekBar.requestFocus()
                CommonUtilsOfSystem.hideSoftKeyboardFromToken(
                    requireActivity(),
                    view?.windowToken
                )

            }

            override fun onStopTrackingTouch(seekBar: SIndicatorSeekBar?) {
                seekingTouch = false
            }

        })

        mBinding.amountEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // A typed amount no longer matches a percentage, so the bar is set back to 0. During a
            // drag this is skipped, because onSeeking already sets the text and recomputes.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if(!seekingTouch){
                    mBinding.levelSeekBar.setProgress(0f)
                   updateEstimatedValue()
                }

            }

            override fun afterTextChanged(s: Editable) {

            }
        })


        mBinding.priceEdit.addTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Only limit mode reads the price field, but the estimate is recomputed after any
            // price change.
            override fun afterTextChanged(s: Editable) {
                updateEstimatedValue()
            }
        })

        // Switches between market and limit, changing the price field's enabled state, unit label,
        // hint and confirm label together before recomputing.
        mBinding.labelText1.setDebouncedClickListener {
            if(orderPriceType == PriceType.PriceType_limit){
                orderPriceType  =  PriceType.PriceType_market
                mBinding.priceEdit.isEnabled =  false
                mBinding.labelText6.isVisible = false
                mBinding.confirmText.text = StringsManager.capitalize(orderTypes[0])
                mBinding.priceEdit.setHintText(14, stringsManager.getOnlineString(context, R.string.market_price_8754, 4))
            }else{
                orderPriceType  =  PriceType.PriceType_limit
                mBinding.priceEdit.isEnabled =  true
                mBinding.labelText6.isVisible = true
                mBinding.confirmText.text = StringsManager.capitalize(orderTypes[1])
                mBinding.priceEdit.setHintText(14, stringsManager.getOnlineString(context, R.string.limit_price_8753, 4))
            }

            updateEstimatedValue()
        }

        // If the amount field gains focus during a drag, the seek bar gives up focus.
        mBinding.amountEdit.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if(seekingTouch){
                    mBinding.levelSeekBar.clearFocus()
                }

            }
        }

        // Closes the dialog without calling CallBack.
        mBinding.closeIcon.setDebouncedClickListener {
            hideKeyboardAndDismiss()
        }


    }


    override fun getLayoutId(): Int {
        return  Gravity.BOTTOM
    }
}
