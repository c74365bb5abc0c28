/*
 * Bottom dialog for closing all or part of a position: it shows the position's entry price, mark
 * price, size and leverage, and lets the user set a close amount by a percent menu, a seek bar or
 * the amount field, and a close price as market or limit. Each of these input paths ends in
 * updatePnlText, which reads the amount and price fields and the marketData looked up in
 * onViewCreated and writes an estimate into labelText3. positionSize is filled from the position
 * in onViewCreated and must be set before the percent menu or seek bar scale it. isSeeking keeps
 * the seek bar and the amount watcher from resetting each other.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.databinding.PopClosePositionBinding
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.seekbar.OnSeekChangeListener
import com.ixberel.exchange.seekbar.SIndicatorSeekBar
import com.ixberel.exchange.seekbar.SeekParams
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.absoluteValue
import com.ixberel.exchange.utils.showVolume

/**
 * mData supplies direction, size, average and mark price and leverage; instrument supplies
 * accuracies, price tick, units, minimum trade amount and the market data key.
 */
@AndroidEntryPoint
class TradeClosePositionPopNew(
    private val mData: PerpPositionEntity,
    val instrument: Instrument,
    val callBack: CallBack
) : Hilt_TradeClosePositionPopNew<PopClosePositionBinding>() {


    interface CallBack {
        fun onClosePosition(price: String, amount: String,priceType: PriceType)
    }

    /**
     * Absolute position size, 0.0 until onViewCreated; the percent menu and seek bar scale it, so
     * a size of 0 gives amounts of 0.
     */
    private var positionSize: Double = 0.0

    @Inject
    lateinit var mStringManager: StringsManager

    private val colorManager by lazy {
        ColorManager.getInstance(requireContext())
    }
    var marketData: MarketData? = null

    /**
     * Labels for the percent menu; their order must match indices 0 to 3 in the picker's when
     * block, which multiplies positionSize by 0.25, 0.5, 0.75 and 1.0.
     */
    val sizeOptions by lazy {
        arrayListOf(
            "25%",
            "50%",
            "75%",
            "100%")
    }
    var selectedIndex = 0
    /** The 25/50/75/100% picker's own text; confirmText is the submit, as in the copy and demo twins. */
    private val percentText get() = mBinding.root.findViewById<android.widget.TextView>(R.id.id_7f0a09fc)

    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch; while it is set, the amount
     * watcher does not reset the seek bar when onSeeking writes the amount field.
     */
    private var isSeeking = false

    /**
     * Starts as market, so onViewCreated disables the price field unless a caller sets limit
     * before the view is created.
     */
    var priceType: PriceType = PriceType.PriceType_market

    /** The price types ClosePositionClickHandler's picker offers, and the one picked. */
    @Suppress("UNCHECKED_CAST")
    val priceTypeList by lazy { ClosePositionOptionsSupplier(this, 0)() as List<String> }
    var selectedPriceTypeItem = 0

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PopClosePositionBinding {
        return PopClosePositionBinding.inflate(inflater, container)
    }

    /**
     * Clears the dialog's focus and hides the soft keyboard for the activity and this view before
     * dismissing. dismissAllowingStateLoss still works after the host state has been saved.
     */
    fun hideKeyboardAndDismiss() {

        dialog?.currentFocus?.clearFocus()

        // 隐藏所有可能的键盘
        CommonUtilsOfSystem.clearActivityFocus(requireActivity())
        view?.let {
            CommonUtilsOfSystem.hideSoftKeyboardForView(requireContext(), it)
        }

        // 最后使用父类方法关闭对话框
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.titleText.text = stringsManager.getOnlineString(context,R.string.label_close_position) + " :"
        mBinding.labelText8.text = stringsManager.getOnlineString(context,R.string.label_close_number) + " :"

        percentText.text = sizeOptions[selectedIndex]
        // Picking an index writes that fraction of positionSize into amountEdit, passed through
        // NumberUtils.divideStrings with divisor "1". Because the amount watcher is registered by
        // then and isSeeking is false, that write also resets the seek bar to 0.
        percentText.setDebouncedClickListener {
            IOSPopTitleList(
                context = requireContext(),
                items = sizeOptions.toTypedArray<CharSequence>(),
                selectedIndex = selectedIndex,
                onItemSelected = { index ->
                    selectedIndex = index

                    percentText.text = sizeOptions[index]

                    when(selectedIndex) {
                        0 -> {
                            mBinding.amountEdit.setText(
                                NumberUtils
                                    .divideStrings((positionSize * 0.25).toString(),"1")

                            )
                        }
                        1 -> {
                            mBinding.amountEdit.setText(
                                NumberUtils
                                    .divideStrings((positionSize * 0.5).toString(),"1")

                            )
                        }
                        2 -> {
                            mBinding.amountEdit.setText(
                                NumberUtils
                                    .divideStrings((positionSize * 0.75).toString(),"1")

                            )
                        }
                        3 -> {
                            mBinding.amountEdit.setText(
                                NumberUtils
                                    .divideStrings((positionSize * 1.0).toString(),"1")

                            )
                        }
                    }
                    updatePnlText()
                }
            ).show(parentFragmentManager, "iosPopTitleList")
        }

        // Matches the price field to the starting priceType: market disables it and hides the
        // price unit label, limit enables both; the hint uses size 14 in both cases.
        if(priceType == PriceType.PriceType_market){
            mBinding.priceEdit.setEnabled(false)
            mBinding.labelText6.visibility = View.GONE
            mBinding.priceEdit.setHintText(14,stringsManager.getOnlineString(context,
                R.string.label_market_price
            ))
        }else{
            mBinding.priceEdit.setEnabled(true)
            mBinding.labelText6.visibility = View.VISIBLE
            mBinding.priceEdit.setHintText(14,stringsManager.getOnlineString(context,
                R.string.label_limit_price
            ))
        }

        // Any direction other than "buy" gets the short color, here and in the direction label
        // below.
        if ("buy" == mData.direction) {
            mBinding.labelText5
                .setTextColor(
                    colorManager.getColorLong()
                )
        } else {
            mBinding.labelText5
                .setTextColor(
                    colorManager.getColorShort()
                )
        }


        // Reads market data from the perpetual or spot manager's map by the instrument's key. It
        // may be null, and updatePnlText then falls back to the position's own mark price.
        if(InstrumentKind.Perpetual == instrument.instrumentKind){
            marketData = mMarketManager.perpetualManager.marketDataMap[instrument.getMarketDataKey()]
        }else{
            marketData = mMarketManager.spotMarketManager.marketDataMap[instrument.getMarketDataKey()]
        }
        // Set before any control can scale it; the listeners above only run on later user input.
        positionSize = mData.size.absoluteValue

        val directionString = if(mData.direction == "buy") stringsManager.getOnlineString(context,
            R.string.label_direction_long)
        else stringsManager.getOnlineString(context,
            R.string.label_direction_short)


        mBinding.labelText5.text = "${instrument.getShowName()} $directionString ${mData.getLeverageBySide()}X"

        mBinding.labelText2.text =
            "${mStringManager.formatOrderBookPrice(instrument.getPriceAccuracy(), mData.average_price)} ${instrument.getPriceUnit()}"
        mBinding.labelText4.text =
            "${mStringManager.formatOrderBookPrice(instrument.getPriceAccuracy(), mData.mark_price)} ${instrument.getPriceUnit()}"

        mBinding.labelText6.text = instrument.getPriceUnit()
        mBinding.labelText9.text = instrument.getVolumeUnit()
        mBinding.labelText7.text =
            "${mStringManager.showWithAccuracy(instrument.getVolumeAccuracy(),mData.size.absoluteValue)} ${instrument.getVolumeUnit()}"


        // Sets input precision, then prefills the full position size. The amount watcher is not
        // registered yet, so this write neither resets the seek bar nor runs updatePnlText, which
        // is why updatePnlText is called directly next.
        mBinding.amountEdit.setAcurrency(instrument.getVolumeAccuracy())
        mBinding.priceEdit.setPriceTickAndAccuracy(instrument.getPriceTick(),instrument.getPriceAccuracy())
        mBinding.amountEdit.setText(mStringManager.showWithAccuracy(
            instrument.getVolumeAccuracy(),
            positionSize)
        )
        updatePnlText()

        // '${'$'}' produces a literal dollar sign, so the seek bar receives the placeholder
        // ${PROGRESS} followed by % instead of a Kotlin template.
        mBinding.levelSeekBar.setIndicatorTextFormat("${'$'}{PROGRESS}%")
        mBinding.levelSeekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
                seekParams?.let { params ->
                    params.progress?.let { progress ->
                        if(progress == 100){
                            mBinding.amountEdit.setText(mStringManager.showWithAccuracy(instrument.getVolumeAccuracy(),positionSize))
                            // Keeps the cursor at the end of the newly written amount.
                            mBinding.amountEdit.setSelection(mBinding.amountEdit.value.length)
                        }else{
                            var count = NumberUtils
                                .divideDoubles((positionSize.absoluteValue * progress.toDouble()),100.0)
                            if(NumberUtils.isGreaterOrEqualStrings(instrument.getMin_trade_amount(),count))
                            {
                                instrument.getMin_trade_amount()?.let {
                                    count = it
                                }
                            }
                            mBinding.amountEdit.setText(showVolume(instrument,mStringManager, count))
                            mBinding.amountEdit.setSelection(mBinding.amountEdit.value.length)
                        }

                    }
                }
                updatePnlText()
            }

            // Sets isSeeking before the first onSeeking write, moves focus to the bar and hides
            // the keyboard.
            override fun onStartTrackingTouch(seekBar: SIndicatorSeekBar?) {
                isSeeking = true
                mBinding.levelSeekBar.requestFocus()
                // 滑动时隐藏键盘
                OrderDetailUtils.hideKeyboard(view, "getWindowToken(...)", requireActivity())
            }

            override fun onStopTrackingTouch(seekBar: SIndicatorSeekBar?) {
                isSeeking = false
            }
        })

        mBinding.amountEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            // A typed or picked amount no longer matches the slider, so the bar goes back to 0.
            // Writes made during a drag are skipped here, and onSeeking refreshes the estimate
            // itself.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!isSeeking) {
                    mBinding.levelSeekBar.setProgress(0f)
                    updatePnlText()
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        mBinding.priceEdit.addTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // A limit price change alters the estimate. In market mode the field is disabled, but
            // the estimate is still refreshed.
            override fun afterTextChanged(s: Editable) {
                updatePnlText()
            }
        })


        // Flips between limit and market: limit becomes market, and any other type, including the
        // initial market, becomes limit. The price field and its unit label follow, and the
        // estimate is refreshed.
        mBinding.labelText1.setDebouncedClickListener{
            if(priceType == PriceType.PriceType_limit) {
                priceType = PriceType.PriceType_market
                mBinding.priceEdit.setEnabled(false)
                mBinding.labelText1.text = "Limit"
                mBinding.labelText6.visibility = View.GONE
                mBinding.priceEdit.setHintText(14,mBinding.priceEdit.context.getString(
                    R.string.label_market_price
                ))
            }else{
                priceType = PriceType.PriceType_limit
                mBinding.labelText1.text = "Market"
                mBinding.priceEdit.setEnabled(true)
                mBinding.labelText6.visibility = View.VISIBLE
                mBinding.priceEdit.setHintText(14,mBinding.priceEdit.context.getString(
                    R.string.label_limit_price
                ))
            }

            updatePnlText()
        }

        // When the amount field gains focus, focus is moved to the seek bar and then the root
        // view, and the keyboard is hidden.
        mBinding.amountEdit.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                mBinding.levelSeekBar.requestFocus()
                view.isFocusableInTouchMode = true
                view.requestFocus()
                CommonUtilsOfSystem.hideKeyboard(view, view.windowToken, requireActivity())

            }
        }
        mBinding.closeIcon.setDebouncedClickListener {
            hideKeyboardAndDismiss()
        }
        // the confirm (as in the twin dialogs) checks the fields and hands them to callBack
        mBinding.confirmText.setDebouncedClickListener(ClosePositionClickHandler(this, 1))

    }

    /**
     * Shows "--" when the amount is empty, or when the type is limit and the price is empty.
     * Otherwise the close price is the typed limit price or a mark price. The result of
     * NumberUtils on the average price, close price and amount is signed by direction, colored and
     * shown to 2 decimals with the base currency.
     */
    fun updatePnlText(){

        val position = mData
        val amountString = mBinding.amountEdit.value
        if(amountString.isNullOrEmpty()){
            mBinding.labelText3
                .setText("--")
            return
        }
        val lastCloseString =
            if (priceType == PriceType.PriceType_limit){

                if(mBinding.priceEdit.value.isNullOrEmpty()){
                    mBinding.labelText3
                        .setText("--")
                    return
                }else{
                    mBinding.priceEdit.value.toString()
                }
            }else{
                // Market mode values the close at the mark price from the market data read in
                // onViewCreated, or, without it, at the position's own mark price.
                marketData?.mark_price?.toString() ?: position.mark_price.toString()
            }

        val pnlString = NumberUtils.multiplyStrings(NumberUtils.subtractStringFromDouble(position.average_price,lastCloseString),mBinding.amountEdit.value)
        if(position.direction == "buy")
        {
            val pnlUSDString = NumberUtils.multiplyStrings("1",pnlString)
            // Negative gets the down color, positive the up color, and exactly zero the neutral
            // color.
            if(NumberUtils.isGreaterThanStrings("0",pnlUSDString)){
                mBinding.labelText3
                    .setTextColor(colorManager.getColorDown())
            }else if(NumberUtils.isGreaterThanStrings(pnlUSDString,"0")){
                mBinding.labelText3
                    .setTextColor(colorManager.getColorUp())
            }  else{
                mBinding.labelText3
                    .setTextColor(colorManager.getCommonValueColor())
            }
            "≈${mStringManager.showWithAccuracy(
                2,
                pnlUSDString)} ${instrument.getBase_currency()}".also {

                mBinding.labelText3.text = it
            }

        }else{
            // Every direction other than "buy" flips the sign with -1 before the same coloring.
            val pnlUSDString = NumberUtils.multiplyStrings("-1",pnlString)
            if(NumberUtils.isGreaterThanStrings("0",pnlUSDString)){
                mBinding.labelText3
                    .setTextColor(colorManager.getColorDown())
            }else
                if(NumberUtils.isGreaterThanStrings(pnlUSDString,"0")){
                    mBinding.labelText3
                        .setTextColor(colorManager.getColorUp())
                }  else{
                    mBinding.labelText3
                        .setTextColor(colorManager.getCommonValueColor())
                }
            "≈${mStringManager.showWithAccuracy(
                2,
                pnlUSDString)} ${instrument.getBase_currency()}".also {

                mBinding.labelText3.text = it
            }
        }
    }

    /**
     * 80 is the value of Gravity.BOTTOM.
     */
    override fun getGravity(): Int = 80
}
