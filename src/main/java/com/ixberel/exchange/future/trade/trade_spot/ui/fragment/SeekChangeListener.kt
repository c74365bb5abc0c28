/*
 * Turns seek bar progress into an order quantity for the spot fragment. The proportion is applied
 * to the value shown in fifthCustomTextView, and the result is raised to min_trade_amount where
 * needed. For limit orders, and for market sells, the result goes into the first (amount) field.
 * For market buys, it goes into the third field. The listener coordinates with
 * FirstCurrencyTextWatcher through cachedString and guideShown, so setting text from the slider
 * does not reset the slider.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment

import android.text.TextUtils
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.baseConfig.divideValues
import com.ixberel.exchange.seekbar.OnSeekChangeListener
import com.ixberel.exchange.seekbar.SIndicatorSeekBar
import com.ixberel.exchange.seekbar.SeekParams
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.VibrateUtils

class SeekChangeListener(private val fragment: SpotTradeFragment) :
    OnSeekChangeListener {
    override fun onSeeking(seekParams: SeekParams?) {
        seekParams?.let {
            // Vibrates on even progress values only, so the feedback is throttled while dragging.
            if (it.progress % 2 == 0) {
                VibrateUtils.vibrateThrottledClick()
            }
        }
        fragment.binding.refreshLayout.clearFocus()
        // divideValues gives the proportion from progress and 100. It is formatted with accuracy 2
        // so it can be compared as a string below.
        val proportion = seekParams?.progress.divideValues(100)
        val strProportion =
            fragment.stringsManager.showWithAccuracy(
                2,
                proportion
            )

        //点击seekbar的时候就收起键盘
        CommonUtilsOfSystem.instance.hideSoftKeyboard(fragment.requireActivity())
        // Logged-out users still get the vibration and the keyboard hidden, but no field is
        // filled.
        if (!fragment.spotAssetViewModel.loginState.isLoggedIn()){
            return
        }

        // A limit quantity needs a price to divide by, so an empty price field only shows the
        // trade360 notice.
        if (fragment.priceType == PriceType.PriceType_limit && TextUtils.isEmpty(fragment.binding.secondCurrencyEditText.text)) {
            fragment.messageShowManager.showTipForCode(fragment.requireActivity(),StringsManager.getOnlineString(fragment.stringsManager,
                fragment.context, R.string.trade360,4), NoticeTipType.NOTICE)
        } else if (NumberUtils.isNumericallyEqual( strProportion, "0")) {
            fragment.binding.firstCurrencyEditText.setText("")
        } else {
            // If the value in fifthCustomTextView is not above 0, nothing can be computed. Both
            // amount fields are cleared, unfocused and their keyboards hidden, and the method
            // returns before any branch below.
            if (!NumberUtils.isGreaterThanStrings(
                    fragment.binding.fifthCustomTextView.text.toString(),
                    "0"
                )
            ) {
                fragment.binding.firstCurrencyEditText.setText("")

                fragment.binding.firstCurrencyEditText.clearFocus()
                fragment.binding.thirdCurrencyEditText.setText("")
                fragment.binding.thirdCurrencyEditText.clearFocus()
                CommonUtilsOfSystem.instance.hideSoftKeyboardForView(
                    fragment.requireContext(),
                    fragment.binding.firstCurrencyEditText
                )
                CommonUtilsOfSystem.instance.hideSoftKeyboardForView(
                    fragment.requireContext(),
                    fragment.binding.thirdCurrencyEditText
                )
                return
            }
            // Limit buy: quantity = (fifth value / price) × proportion. Example: 1000 / 20 = 50,
            // and at proportion 0.5 that gives 25. If min_trade_amount were 30, the result would
            // become 30.
            if (fragment.priceType == PriceType.PriceType_limit
                && fragment.tradeDirection == MakeOrderDir.Buy
            ) {
                //买入的最大可买数量计算要受最小下单金额的影响要判断数量是否小于最小下单额，
                //如果小于最小下单额，则是最小下单额
                //买入的最大可买数量计算是能买多少价格的币，和第二币盘口价格的比值
                var amountPerShare = NumberUtils
                    .multiplyStrings(

                        NumberUtils.divideStrings(
                            fragment.binding.fifthCustomTextView.text.toString(),
                            fragment.binding.secondCurrencyEditText.text.toString()
                        ),
                        strProportion
                    )
                // A result below min_trade_amount is replaced by that minimum, so any non-zero
                // slider position yields an orderable quantity.
                if (!NumberUtils.isGreaterOrEqualStrings(
                        amountPerShare,
                        fragment.currentInstrument?.min_trade_amount
                    )
                ) {
                    amountPerShare = fragment.currentInstrument?.min_trade_amount.toString()
                }

                // cachedString must be set before setText. FirstCurrencyTextWatcher compares the
                // new text with it and resets the seek bar only when they differ.
                fragment.cachedString =
                    fragment.stringsManager.showWithAccuracy(
                        fragment.currentInstrument?.volumeAccuracy,
                        amountPerShare
                    )
                // Focusing the first field before setText lets FirstCurrencyTextWatcher's focused
                // branches refresh the price hint for the new amount.
                if (fragment.priceType == PriceType.PriceType_limit) {
                    fragment.binding.firstCurrencyEditText.requestFocus()
                }

                fragment.binding.firstCurrencyEditText.setText(fragment.cachedString)

                fragment.cachedString?.let {
                    // Puts the cursor after the inserted quantity.
                    fragment.binding.firstCurrencyEditText.setSelection(it.length)
                }

            } else if (fragment.priceType == PriceType.PriceType_limit && fragment.tradeDirection == MakeOrderDir.Sell) {
                //卖出的最大可卖数量是可用数量乘以比例
                //（如果小于最小下单额，则等于最小下单额）
                var amountPerShare = NumberUtils
                    .multiplyStrings(
                        fragment.binding.fifthCustomTextView.text.toString(),
                        strProportion
                    )
                // Limit sell: quantity = fifth value × proportion, with no division by price. It
                // is then raised to min_trade_amount and written the same way as for a buy.
                if (!NumberUtils.isGreaterOrEqualStrings(
                        amountPerShare,
                       fragment.currentInstrument?.min_trade_amount
                    )
                ) {
                    amountPerShare = fragment.currentInstrument?.min_trade_amount.toString()
                }
                fragment.cachedString =
                    fragment.stringsManager.showWithAccuracy(
                        fragment.currentInstrument?.volumeAccuracy,
                        amountPerShare
                    )
                if (fragment.priceType == PriceType.PriceType_limit) {
                    fragment.binding.firstCurrencyEditText.requestFocus()
                }

                fragment.binding.firstCurrencyEditText.setText(fragment.cachedString)
                fragment.cachedString?.let {
                    fragment.binding.firstCurrencyEditText.setSelection(it.length)
                }

            } else {
                // Market order buy: the proportion of the fifth value goes into the third field,
                // formatted with priceAccuracy. No minimum is applied, and cachedString is not
                // touched.
                if (fragment.tradeDirection == MakeOrderDir.Buy) {
                    var str = NumberUtils.multiplyStrings(
                        fragment.binding.fifthCustomTextView.text.toString(),
                        strProportion
                    )
                    // Falls back to 4 decimals when there is no current instrument.
                    val num = fragment.currentInstrument?.priceAccuracy ?: 4

                    if (num > 10) {
                        fragment.binding.thirdCurrencyEditText.setText(
                            fragment.stringsManager.showWithAccuracy(
                                num,
                                str
                            )
                        )
                    } else {
                        fragment.binding.thirdCurrencyEditText.setText(
                            fragment.stringsManager.showWithAccuracy(
                                num,
                                str
                            )
                        )
                    }

                } else {

                    // Market order sell works like the limit sell: fifth value × proportion,
                    // raised to min_trade_amount, written to the first field.
                    var amountPerShare = NumberUtils.multiplyStrings(
                            fragment.binding.fifthCustomTextView.text.toString(),
                            strProportion
                        )
                    if (!NumberUtils.isGreaterOrEqualStrings(
                            amountPerShare,
                            fragment.currentInstrument?.min_trade_amount
                        )
                    ) {
                        amountPerShare = fragment.currentInstrument?.min_trade_amount.toString()
                    }
                    fragment.cachedString =
                        fragment.stringsManager.showWithAccuracy(
                            fragment.currentInstrument?.volumeAccuracy,
                            amountPerShare
                        )
                    if (fragment.priceType == PriceType.PriceType_limit) {
                        fragment.binding.firstCurrencyEditText.requestFocus()
                    }
                    fragment.binding.firstCurrencyEditText.setText(fragment.cachedString)
                    fragment.cachedString?.let {
                        fragment.binding.firstCurrencyEditText.setSelection(it.length)
                    }

                }
            }
        }
    }
    override fun onStartTrackingTouch(seekBar: SIndicatorSeekBar?) {
        // While dragging, FirstCurrencyTextWatcher.onTextChanged skips its seek bar reset, so the
        // amounts set here do not move the slider back to 0.
        fragment.guideShown = true
    }

    override fun onStopTrackingTouch(seekBar: SIndicatorSeekBar?) {
        // After the drag, edits to the amount field reset the slider again.
        fragment.guideShown = false
    }
}
