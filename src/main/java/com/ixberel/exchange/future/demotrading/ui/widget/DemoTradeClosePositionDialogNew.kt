/*
 * Shows a dialog for closing a demo perpetual position, filling in the position's name, side,
 * leverage, average and mark prices and size, then letting the user pick a market or limit close,
 * set the amount by typing or by slider, and see an estimated profit or loss. The fields
 * priceType, maxVolume, marketData and isSeeking are shared by the click, slider, text and focus
 * listeners. onViewCreated must set marketData and maxVolume before the slider or
 * updateEstimateText use them. Confirming dismisses the dialog and passes the price text, amount
 * text and priceType to CallBack.onOrderConfirmed.
 */
package com.ixberel.exchange.future.demotrading.ui.widget

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.databinding.PopClosePositionBinding
import com.ixberel.exchange.future.common.market.data.entity.MarketData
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

@AndroidEntryPoint
class DemoTradeClosePositionDialogNew(
    val mData: PerpPositionEntity,
    val instrument: Instrument,
    val callback: CallBack
) : Hilt_DemoTradeClosePositionDialogNew<PopClosePositionBinding>(
) {
    @Inject
    lateinit var mStringManager: StringsManager

    /**
     * Lazy, so the context is first read when a color is needed, which is after the fragment is
     * attached.
     */
    private val colorManager by lazy { ColorManager(requireContext()) }

    /**
     * Assigned once in onViewCreated and never refreshed, so the market estimate keeps using the
     * mark price read when the dialog opened.
     */
    var marketData: MarketData? = null
    /**
     * Absolute position size, used as the 100% slider amount and as the prefilled amount.
     */
    var maxVolume = 0.0
    /**
     * True only while the slider is dragged, so amount changes it makes do not reset the slider
     * through the amount watcher.
     */
    var isSeeking = false
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return PopClosePositionBinding.inflate(inflater, container)
    }

    /**
     * Starts as market, so the dialog first opens with the price field disabled.
     */
    var priceType = PriceType.PriceType_market
    /**
     * Index 0 is shown for market and index 1 for limit, so this order must match the toggle in
     * onViewCreated.
     */
    val orderTypes = listOf("market", "limit")
    /**
     * Clears focus and hides the keyboard before dismissing so the input method does not stay
     * open. Dismissing allowing state loss avoids an exception if state has already been saved.
     */
    fun dismissDialog() {
        dialog?.currentFocus?.clearFocus()
        CommonUtilsOfSystem.hideSoftInput(requireActivity())
        view?.let {
            CommonUtilsOfSystem.hideSoftInputFromView(requireContext(), it)
        }
        dismissAllowingStateLoss()
    }
    /**
     * Recomputes the estimate label from the amount, the chosen price and the position's average
     * price and direction, showing "--" whenever the amount, or in limit mode the price, is empty.
     */
    fun updateEstimateText() {
        val amountText = mBinding.amountEdit.text
        if (amountText == null || amountText.toString().length == 0) {
            mBinding.labelText3.setText("--")
            return
        }
        // Limit mode takes the typed price, while market mode takes the mark price from
        // marketData.
        val price = if (PriceType.PriceType_limit == priceType) {
            if (mBinding.priceEdit.value.length == 0) {
                mBinding.labelText3.setText("--")
                return
            }
            mBinding.priceEdit.value.toString()
        } else {
            marketData?.mark_price.toString()
        }
        // diff is the closing price minus average_price. With average 100, price 90 and amount 2:
        // diff -10, pl -20. Buy keeps -20 and any other direction gives 20.
        val diff = NumberUtils.subtractStringFromDouble(
            mData.average_price, price
        )
        val pl =
            NumberUtils.multiplyStrings(diff, amountText.toString())
        // Buy positions keep pl as is, and any other direction flips its sign.
        val real =
            if (MakeOrderDir.Buy.toString_api() == mData.direction) NumberUtils.multiplyStrings(
                "1",
                pl
            ) else NumberUtils.multiplyStrings("-1", pl)

        // A negative result gets the down color, a positive one the up color, and exactly zero the
        // neutral color.
        if (NumberUtils.isGreaterThanStrings("0", real)) {
            mBinding.labelText3.setTextColor(colorManager.getColorDown())
        } else if (NumberUtils.isGreaterThanStrings(real, "0")) {
            mBinding.labelText3.setTextColor(colorManager.getColorUp())
        } else {
            mBinding.labelText3.setTextColor(colorManager.getCommonValueColor())
        }
        // Shown as an approximation rounded to two decimals in the instrument's base currency.
        mBinding.labelText3.text =
            "\u2248${mStringManager.showWithAccuracy(
                2,
                real
            )} ${instrument.base_currency}"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val order = mData

        // The label starts as the market order type, matching the default priceType.
        val text = StringsManager.capitalize(orderTypes[0])
        mBinding.labelText1.text = text
        // Each tap toggles between market and limit, then enables the price field, shows the price
        // unit and recomputes the estimate for the new mode.
        mBinding.labelText1.setDebouncedClickListener {
            priceType = if (priceType.toString() == PriceType.PriceType_limit.toString()) {
                PriceType.PriceType_market
            } else {
                PriceType.PriceType_limit
            }
            val isLimit = priceType == PriceType.PriceType_limit
            mBinding.labelText1.text = StringsManager.capitalize(orderTypes[if (isLimit) 1 else 0])
            mBinding.priceEdit.isEnabled = isLimit
            mBinding.labelText6.visibility = if (isLimit) View.VISIBLE else View.GONE
            updateEstimateText()
        }
        // Sets the starting enabled state, unit visibility and hint of the price field from
        // priceType.
        if (priceType == PriceType.PriceType_market) {
            mBinding.priceEdit.isEnabled = false
            mBinding.labelText6.visibility =
                View.GONE
            mBinding.priceEdit
                .setHintText(
                    14,
                    stringsManager.getOnlineString(
                        context,
                        2131953341
                    )
                )
        } else {
            mBinding.priceEdit.isEnabled = true
            mBinding.labelText6.visibility = View.VISIBLE
            mBinding.priceEdit
                .setHintText(
                    14,
                    stringsManager.getOnlineString(
                        context,
                        2131954766
                    )
                )
        }
        // The position name uses the long color for buy and the short color otherwise.
        if (MakeOrderDir.Buy.toString_api() == order.direction) {
            mBinding.labelText5.setTextColor(
                colorManager.getColorLong()
            )
        } else {
            mBinding.labelText5.setTextColor(
                colorManager.getColorShort()
            )
        }
        marketData = mMarketManager.getMarketData(instrument)
        // abs keeps the slider cap positive even if the size is signed.
        maxVolume = kotlin.math.abs(order.size)
        val positionSide = if (MakeOrderDir.Buy.toString_api() == order.direction) stringsManager.getOnlineString(
            context,
            2131953770
        ) else stringsManager.getOnlineString(
            context,
            2131953771
        )

        mBinding.labelText5.text =
            instrument.showName + " " + positionSide + " " + order.leverage + "X"

        // Average open price, rounded to the instrument's accuracy and tick, followed by its unit.
        mBinding.labelText2.text =
            mStringManager.formatOrderBookPrice(
                instrument.priceAccuracy,
                StringsManager.showPriceWithAccuracy(instrument.priceAccuracy, order.avgOpenPrice, instrument.priceTick)
            ) + " " + instrument.priceUnit
        // This label uses the position's own mark price, while the estimate uses the mark price
        // from marketData.
        mBinding.labelText4.text =
            mStringManager.formatOrderBookPrice(
                instrument.priceAccuracy,
                StringsManager.showPriceWithAccuracy(instrument.priceAccuracy, order.mark_price.toString(), instrument.priceTick)
            ) + " " + instrument.priceUnit

        mBinding.labelText6.text = instrument.priceUnit
        mBinding.labelText7.text =
            mStringManager.showWithAccuracy(
                instrument.volumeAccuracy,
                kotlin.math.abs(order.size)
            ) + " " + instrument.volumeUnit
        mBinding.amountEdit.setAcurrency(instrument.volumeAccuracy)
        mBinding.priceEdit.setPriceTickAndAccuracy(
            instrument.priceTick,
            instrument.priceAccuracy
        )

        // Prefills the full position so the default is a complete close. The amount watcher is
        // attached later, so this does not reset the slider.
        mBinding.amountEdit.setText(
            mStringManager.showWithAccuracy(
                instrument.volumeAccuracy,
                maxVolume
            )
        )
        updateEstimateText()

        mBinding.levelSeekBar.setIndicatorTextFormat("\${PROGRESS}%")
        mBinding.levelSeekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            // Maps the progress percentage to an amount. At 100 the exact maxVolume is used so
            // rounding cannot leave part of the position open. For maxVolume 3 and progress 25 the
            // amount is 0.75.
            override fun onSeeking(seekParams: SeekParams?) {
                seekParams?.progress?.let {
                    if (it == 100) {
                        mBinding.amountEdit
                            .setText(
                                mStringManager.showWithAccuracy(
                                    instrument.volumeAccuracy,
                                    maxVolume
                                )
                            )
                    } else {
                        var volume = NumberUtils.divideDoubles(
                            it * kotlin.math.abs(maxVolume),
                            100.0
                        )
                        // never go below the instrument's minimum trade amount
                        if (NumberUtils.isGreaterOrEqualStrings(
                                instrument.min_trade_amount,
                                volume
                            )
                        ) {
                            // With a minimum of 1 and a computed 0.75 the amount becomes 1, and a
                            // null minimum keeps the computed value.
                            volume = instrument.min_trade_amount ?: volume
                        }
                        mBinding.amountEdit.setText(
                            mStringManager.showWithAccuracy(
                                instrument.volumeAccuracy,
                                volume
                            )
                        )
                    }
                }
                // Runs for every seek event, including a null progress, so the estimate follows
                // the slider.
                updateEstimateText()
            }

            // Marks dragging and moves focus to the slider, hiding the keyboard so the amount
            // field is not being typed into.
            override fun onStartTrackingTouch(seekBar: SIndicatorSeekBar?) {
                isSeeking = true
                mBinding.levelSeekBar.requestFocus()
                CommonUtilsOfSystem.hideSoftInputByToken(requireActivity(), view.windowToken)
            }

            override fun onStopTrackingTouch(seekBar: SIndicatorSeekBar?) {
                isSeeking = false
            }
        })
        mBinding.amountEdit.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // manual edits reset the slider
                if (!isSeeking) {
                    mBinding.levelSeekBar.setProgress(0f)
                    updateEstimateText()
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        // Every finished change to the price recomputes the estimate. This matters only in limit
        // mode, because market mode ignores the price field.
        mBinding.priceEdit.addTextWatcher(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                updateEstimateText()
            }
        })
        // Dismisses first, then reports. In market mode the price field is disabled but its text
        // is still passed, and priceType tells the receiver which mode was chosen.
        mBinding.confirmText.setDebouncedClickListener {
            dismiss()
            callback.onOrderConfirmed(
                mBinding.priceEdit.value.toString(),
                mBinding.amountEdit.text.toString(),
                priceType
            )
        }
        // Focusing the amount field clears isSeeking so that typing afterwards resets the slider.
        mBinding.amountEdit.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    isSeeking = false
                }
            }
        mBinding.closeIcon.setDebouncedClickListener {
            dismissDialog()
        }
    }

    override fun getDialogGravity(): Int {
        return 80
    }

    /**
     * Receives the confirmed close as the raw price text, the raw amount text and the chosen price
     * type.
     */
    interface CallBack {
        fun onOrderConfirmed(price: String, amount: String, priceType: PriceType)
    }

}
