/*
 * Handles every click in the dialog that edits an open order's take profit and stop loss, with the
 * action fixed at construction choosing the branch. The confirm branch reads both inputs from the
 * dialog's binding, turns percent entries into prices through the dialog's conversion methods, and
 * checks each against the dialog's symbol value for the order's side. On the first failing check
 * it focuses that input, shows a tip and returns without sending anything. Only when both pass
 * does it build a TradeChangePerpOrderTpslReq, submit it through the dialog's repository and leave
 * the response to EditOpenOrderTpslObserver. The other branches clear an input, dismiss the
 * dialog, or open a unit picker after a delay.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.future.trade.trade_perp.data.entity.TradeChangePerpOrderTpslReq
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.baseConfig.TPSLUnit

// Click handlers of the edit TP/SL dialog; action selects which view was clicked.
class EditOpenOrderTpslClickHandler(dialog: EditOpenOrderTpslDialog, view: View, action: Int) :
    Function1<Any?, Unit> {
    /**
     * The argument is the clicked view, and each branch casts it to the type it expects, so any
     * other type throws ClassCastException before any work is done.
     */
    override fun invoke(it: Any?) {
        when (action) {
            0 -> {
                it as CustomTextView
                CommonUtilsOfSystem.hideKeyboard(this.dialog.requireActivity(), this.view.windowToken)
                // An empty stop-loss input, or one numerically equal to "0", means no stop loss
                // and skips the check; the request later sends "0" in these same cases.
                if (!TextUtils.isEmpty(this.dialog.binding!!.stopLossInput.value) && !NumberUtils.isNumericallyEqual(
                        this.dialog.binding!!.stopLossInput.value,
                        "0"
                    )
                ) {
                    // st holds the stop loss as a price: the raw input when the unit is PriceUnit,
                    // otherwise the result of stopLossPercentToPrice, which may be null.
                    val st: String?
                    when (dialog.stopLossUnit) {
                        TPSLUnit.PriceUnit->{
                            st=this.dialog.binding!!.stopLossInput.value
                        }
                        else->{
                            st=this.dialog.stopLossPercentToPrice(this.dialog.binding!!.stopLossInput.value)
                        }
                    }
                    // Stop loss is checked before take profit, so when both are invalid only the
                    // stop-loss tip appears. For Buy the input passes only when
                    // isGreaterThanStrings(st, symbol) is true, and for any other side only when
                    // isGreaterOrEqualStrings(st, symbol) is false.
                    if (this.dialog.side == MakeOrderDir.Buy) {
                        //止损限制
                        if (!NumberUtils.isGreaterThanStrings(st, this.dialog.symbol)) {
                            // Focus moves to the rejected input so the user can correct it there.
                            this.dialog.binding!!.stopLossInput.requestFocus()
                            val localizedErrorText =
                                StringsManager.getOnlineString(
                                    this.dialog.stringsManager,
                                    this.dialog.context,
                                    2131954641, 4
                                )
                            // The tip's {Price} placeholder is filled with symbol, formatted with
                            // the instrument's priceAccuracy and priceTick; instrument must be
                            // non-null here or the !! throws.
                            val replace: String = this.dialog.stringsManager.formatPrice(
                                this.dialog.instrument!!.priceAccuracy,
                                this.dialog.symbol,
                                dialog.instrument?.priceTick
                            )
                            this.dialog.messageShowManager
                                .showTipForCode(
                                    this.dialog.requireActivity(),
                                    localizedErrorText.replace(
                                        "{Price}", replace, false
                                    ),
                                    NoticeTipType.NOTICE
                                )
                            // Returning here leaves the dialog open and sends no request.
                            return
                        }
                    } else {
                        //止损限制
                        if (NumberUtils.isGreaterOrEqualStrings(st, this.dialog.symbol)) {
                            this.dialog.binding!!.stopLossInput.requestFocus()

                            val localizedErrorText =
                                StringsManager.getOnlineString(
                                    this.dialog.stringsManager,
                                    this.dialog.context,
                                    2131954642, 4
                                )
                            val replace: String =
                                this.dialog.stringsManager.formatPrice(
                                    this.dialog.instrument!!.priceAccuracy,
                                    this.dialog.symbol,
                                    dialog.instrument?.priceTick
                                )

                            this.dialog.messageShowManager
                                .showTipForCode(
                                    this.dialog.requireActivity(),
                                    localizedErrorText.replace(
                                        "{Price}",
                                        replace, false
                                    ),
                                    NoticeTipType.NOTICE
                                )
                            return
                        }
                    }
                }
                // Take profit is checked only when it is non-empty and numerically nonzero, like
                // stop loss, so "0" means no take profit and skips the check.
                if (!TextUtils.isEmpty(this.dialog.binding!!.takeProfitInput.value) && !NumberUtils.isNumericallyEqual(
                        this.dialog.binding!!.takeProfitInput.value,
                        "0"
                    )
                ) {
                    // The conversion matches stop loss, using takeProfitPercentToPrice for any
                    // unit other than PriceUnit.
                    val st1: String?
                    when (dialog.takeProfitUnit) {
                        TPSLUnit.PriceUnit->{
                            st1=this.dialog.binding!!.takeProfitInput.value
                        }
                        else->{
                            st1=this.dialog.takeProfitPercentToPrice(this.dialog.binding!!.takeProfitInput.value)
                        }
                    }
                    // The side rules are the reverse of stop loss: for Buy the take profit fails
                    // when isGreaterOrEqualStrings(st1, symbol) is true, and for any other side it
                    // fails when isGreaterThanStrings(st1, symbol) is false.
                    if (this.dialog.side == MakeOrderDir.Buy) {
                        //止盈限制
                        if (NumberUtils.isGreaterOrEqualStrings(st1, this.dialog.symbol)) {
                            this.dialog.binding!!.takeProfitInput.requestFocus()
                            val localizedErrorText =
                                StringsManager.getOnlineString(
                                    this.dialog.stringsManager,
                                    this.dialog.context,
                                    2131954640, 4
                                )
                            val replace: String = this.dialog.stringsManager.formatPrice(
                                this.dialog.instrument!!.priceAccuracy,
                                this.dialog.symbol,
                                dialog.instrument?.priceTick
                            )
                            this.dialog.messageShowManager.showTipForCode(
                                this.dialog.requireActivity(),
                                localizedErrorText.replace(
                                    "{Price}",
                                    replace, false
                                ),
                                NoticeTipType.NOTICE
                            )
                            return
                        }
                    } else {
                        //止盈限制
                        if (!NumberUtils.isGreaterThanStrings(
                                st1,
                                this.dialog.symbol
                            )
                        ) {
                            this.dialog.binding!!.takeProfitInput.requestFocus()
                            val localizedErrorText =
                                StringsManager.getOnlineString(
                                    this.dialog.stringsManager,
                                    this.dialog.context,
                                    2131954639,
                                    4
                                )
                            val replace: String = this.dialog.stringsManager.formatPrice(
                                this.dialog.instrument!!.priceAccuracy,
                                this.dialog.symbol,
                                dialog.instrument?.priceTick
                            )
                            this.dialog.messageShowManager.showTipForCode(
                                this.dialog.requireActivity(),
                                localizedErrorText.replace(
                                    "{Price}",
                                    replace, false
                                ),
                                NoticeTipType.NOTICE
                            )
                            // As with stop loss, a rejected take profit ends the click with the
                            // dialog open.
                            return
                        }
                    }
                }
                // limitPrice repeats the emptiness test so an absent take profit is sent as "0".
                // Here conversion is chosen by equality with TPSLUnit.PERCENT, and a null
                // conversion result also becomes "0". For example, an input of "5" in PERCENT unit
                // goes through takeProfitPercentToPrice, while an empty input is sent as "0".
                val limitPrice =
                    if (!TextUtils.isEmpty(this.dialog.binding!!.takeProfitInput.value) && !NumberUtils.isNumericallyEqual(
                            this.dialog.binding!!.takeProfitInput.value,
                            "0"
                        )
                    ) {
                        if (TPSLUnit.PERCENT == this.dialog.takeProfitUnit) {
                            (this.dialog.takeProfitPercentToPrice(this.dialog.binding!!.takeProfitInput.value) ?: "0")
                        } else {
                            this.dialog.binding!!.takeProfitInput.value
                        }
                    } else {
                        "0"
                    }
                // 1 = mark price, 2 = other trigger price
                val limitPriceType = if (this.dialog.takeProfitTriggerType == StplPriceType.StplPriceType_MarkPrice) {
                    1
                } else {
                    2
                }
                // stopPrice follows the same rules, using stopLossUnit and stopLossPercentToPrice.
                val stopPrice =
                    if (!TextUtils.isEmpty(this.dialog.binding!!.stopLossInput.value) && !NumberUtils.isNumericallyEqual(
                            this.dialog.binding!!.stopLossInput.value,
                            "0"
                        )
                    ) {
                        if (TPSLUnit.PERCENT == this.dialog.stopLossUnit) {
                           this.dialog.stopLossPercentToPrice(this.dialog.binding!!.stopLossInput.value)?:"0"
                        } else {
                            this.dialog.binding!!.stopLossInput.value
                        }
                    } else {
                        "0"
                    }
                // Written as an inequality, this gives the same mapping as limitPriceType: mark
                // price is 1 and anything else is 2.
                val stopPriceType = if (this.dialog.stopLossTriggerType != StplPriceType.StplPriceType_MarkPrice) {
                    2
                } else {
                    1
                }
                // The request carries the dialog's order id together with both prices and their
                // trigger types.
                val changeOrderTpslReq = TradeChangePerpOrderTpslReq(
                    this.dialog.order.order_id,
                    limitPrice,
                    limitPriceType,
                    stopPrice,
                    stopPriceType
                )
                // The call is bound to the dialog's lifecycle through lifecycleTransformer.
                // mTradePerpetualRepository, observableHelper and mExceptionManager must all be
                // non-null, or the !! throws before anything is subscribed.
                this.dialog.mTradePerpetualRepository!!
                    .changeOrderTpsl(changeOrderTpslReq)
                    .compose(this.dialog.observableHelper!!.lifecycleTransformer(this.dialog, null))
                    .subscribe(
                        EditOpenOrderTpslObserver(
                            this.dialog,
                            this.dialog.mExceptionManager!!
                        )
                    )
            }
            // Actions 1 and 2 clear the stop-loss and take-profit input respectively; the empty
            // text makes that field count as absent at the next confirm.
            1 -> {
                it as ImageView
                CommonUtilsOfSystem.hideKeyboard(this.dialog.requireActivity(), this.view.windowToken)
                this.dialog.binding!!.stopLossInput.setText("")
            }
            2 -> {
                it as ImageView
                CommonUtilsOfSystem.hideKeyboard(this.dialog.requireActivity(), this.view.windowToken)
                this.dialog.binding!!.takeProfitInput.setText("")
            }
            3 -> {
                it as ImageView
                CommonUtilsOfSystem.hideKeyboard(this.dialog.requireActivity(), this.view.windowToken)
                // Dismissing with state loss allowed also works after the activity's state has
                // been saved.
                this.dialog.dismissAllowingStateLoss()
            }
            4 -> {
                it as CustomTextView
                CommonUtilsOfSystem.hideKeyboard(this.dialog.requireActivity(), this.view.windowToken)
                // The percent picker is posted on the label's queue to run 200 ms later, after the
                // keyboard hide call; shwoPop receives the anchor label and the unit for that
                // picker.
                this.dialog.binding!!.percentLabel.postDelayed({

                    this.dialog.shwoPop(this.dialog.binding!!.percentLabel, TPSLUnit.PERCENT)
                }, 200)
            }
            else -> {
                it as CustomTextView
                CommonUtilsOfSystem.hideKeyboard(this.dialog.requireActivity(), this.view.windowToken)
                // Any action other than 0 to 4 opens the price-unit picker, anchored on
                // priceLabelText, in the same delayed way.
                this.dialog.binding!!.priceLabelText.postDelayed({

                    this.dialog.shwoPop(this.dialog.binding!!.priceLabelText, TPSLUnit.PriceUnit)
                }, 200)

            }
        }
    }
    /**
     * These properties are set from the constructor before invoke can run, even though they are
     * declared after it.
     */
    val dialog = dialog
    val view = view
    val action = action
}
