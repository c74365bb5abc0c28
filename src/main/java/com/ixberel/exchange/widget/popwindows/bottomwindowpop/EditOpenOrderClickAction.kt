/*
 * Handles taps in the edit-open-order dialogs, choosing what to do by a fixed index. Index 0 drops
 * focus from the three inputs, hides the keyboard and hands over to DialogActionRunnable. Index 1
 * checks the edited stop price and amount against the order's stop-loss, take-profit, trigger
 * condition and filled amount, and gathers one warning per rule that fails. If there are warnings,
 * a confirm dialog lists them and its right button runs EditOrderDialogAction. Otherwise makeOrder
 * runs directly. Any other index opens a price-type drop list for CopyTradeEditOpenOrderDialog.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.view.View
import androidx.fragment.app.DialogFragment
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop

/**
 * Acts as a function on the clicked CustomTextView, but that argument is never read. The branch
 * depends only on index, and v is used only for its window token when hiding the keyboard.
 */
class EditOpenOrderClickAction(val dialog:DialogFragment,val v: View,val index:Int):(CustomTextView)->Unit {
    override fun invoke(it: CustomTextView) {
        when (index) {
            0 -> {
                val dialog =dialog as EditOpenOrderDialog?
                dialog!!.binding.priceInput.clearFocus()
                dialog.binding.stopPriceInput.clearFocus()
                dialog.binding.amountInput.clearFocus()
                CommonUtilsOfSystem.hideSoftKeyboardFromToken(dialog.requireActivity(), v.windowToken)
                // Posts DialogActionRunnable with argument 2, 200 ms later, so it runs after the
                // focus changes and the keyboard hide request above.
                dialog.binding.submitText.postDelayed(DialogActionRunnable(dialog,2), 200);
            }

            1 -> {
                CommonUtilsOfSystem.hideSoftKeyboardFromToken(dialog.requireActivity(), v.windowToken)
                val dialog1 = dialog as EditOpenOrderDialog
                // The stop price is required only while its input is enabled. An empty value shows
                // a notice, focuses the field and ends the click without any further checks.
                if (dialog1.binding.stopPriceInput.isEnabled) {
                    if (dialog1.binding.stopPriceInput.value.isNullOrEmpty()) {
                        dialog1.messageShowManager.showTipForCode(
                            dialog1.requireActivity(),
                            dialog1.stringsManager.getOnlineString(dialog1.context, R.string.Input_required),
                            NoticeTipType.NOTICE
                        )
                        dialog1.binding.stopPriceInput.requestFocus()
                        return
                    }
                }
                // The same required check applies to the amount. Unlike the stop price, a null
                // value is not tolerated here.
                if (dialog1.binding.amountInput.isEnabled) {
                    if (dialog1.binding.amountInput.value.isEmpty()) {
                        dialog1.messageShowManager.showTipForCode(
                            dialog1.requireActivity(),
                            dialog1.stringsManager.getOnlineString(
                                dialog1.context,
                                R.string.Enter_Obtain_quantity
                            ),
                            NoticeTipType.NOTICE
                        )

                        dialog1.binding.amountInput.requestFocus()
                        return
                    }
                }
                // Collects every warning that applies rather than stopping at the first one, so
                // the user sees them all in one dialog.
                val messageRemindList = ArrayList<String>()
                // Market data for the order's instrument, looked up by instrument_name. It can be
                // null, so the reference prices below are read with safe calls.
                val instrumentMeta =
                    dialog1.marketManager.perpetualManager.marketDataMap.get(dialog1.order.instrument_name)

                if ("buy".equals(dialog1.order.direction, true)) {
                    // A stored price of 0.0 is treated as not set and skips the check. For a buy
                    // with stop_loss_price 90, a new stop price of 85 gives 90 >= 85 and adds a
                    // warning, while 95 does not.
                    if (dialog1.order.stop_loss_price != 0.0) {
                        if (NumberUtils.isGreaterOrEqualStrings(
                                dialog1.order.stop_loss_price.toString(),
                                dialog1.binding.stopPriceInput.value
                            )
                        ) {
                            messageRemindList.add(dialog1.stringsManager.getOnlineString(dialog1.context, R.string.stop_inconsistent_with_profit_and_loss))
                        }
                    }
                    // For a buy, a stop price at or above take_profit_price warns. With
                    // take-profit 120, a stop of 120 warns and 119 does not.
                    if (dialog1.order.take_profit_price != 0.0) {
                        if (NumberUtils.isGreaterOrEqualStrings(
                                dialog1.binding.stopPriceInput.value,
                                dialog1.order.take_profit_price.toString()
                            )
                        ) {
                            messageRemindList.add(dialog1.stringsManager.getOnlineString(dialog1.context, R.string.stop_inconsistent_with_profit_and_loss2))
                        }
                    }

                    // Trigger checks run only when the order has a trigger_price. The reference
                    // price is the mark price when dialog1.priceType is the mark type, and the
                    // last price otherwise.
                    if (dialog1.order.trigger_price!=null) {
                        // For a buy IF_TOUCHED order, the entered price warns when it is at or
                        // above the reference. With reference 100, a price of 100 or more warns.
                        if ("IF_TOUCHED".equals(dialog1.order.condition_type, true)) {
                            var indexPrice = if (dialog1.priceType == StplPriceType.StplPriceType_MarkPrice) instrumentMeta?.mark_price else  instrumentMeta?.last_price
                            if (dialog1.order.trigger_price!=null &&NumberUtils.isStringGreaterOrEqualDouble(
                                    dialog1.binding.priceInput.value,
                                    indexPrice
                                )
                            )
                                messageRemindList.add(
                                    dialog1.stringsManager.getOnlineString(
                                        dialog1.context,
                                        R.string.stop_setup_limit_condition
                                    ).replace("{price}", dialog1.binding.priceInput.value)
                                )
                        } else if ("STOP".equals(dialog1.order.condition_type, true)) {
                            var indexPrice =if (dialog1.priceType == StplPriceType.StplPriceType_MarkPrice) instrumentMeta?.mark_price else  instrumentMeta?.last_price
                            if (dialog1.order.trigger_price!=null && NumberUtils.isGreaterOrEqualStrings(
                                    indexPrice.toString(),
                                    dialog1.binding.priceInput.value
                                )
                            )
                                messageRemindList.add(
                                    dialog1.stringsManager.getOnlineString(
                                        dialog1.context,
                                        R.string.stop_setup_limit_condition
                                    ).replace("{price}", dialog1.binding.priceInput.value)
                                )
                        }
                    }




                } else {
                    // The sell side mirrors the buy checks. A stop price at or above
                    // stop_loss_price warns here, and so does take_profit_price at or above the
                    // stop price.
                    if (dialog1.order.stop_loss_price != 0.0) {
                        if (NumberUtils.isGreaterOrEqualStrings(
                                dialog1.binding.stopPriceInput.value,
                                dialog1.order.stop_loss_price.toString()
                            )
                        ) {
                            messageRemindList.add(dialog1.stringsManager.getOnlineString(dialog1.context, R.string.stop_inconsistent_with_profit_and_loss3))
                        }
                    }

                    if (dialog1.order.take_profit_price != 0.0) {
                        if (NumberUtils.isGreaterOrEqualStrings(
                                dialog1.order.take_profit_price.toString(),
                                dialog1.binding.stopPriceInput.value
                            )
                        ) {
                            messageRemindList.add(dialog1.stringsManager.getOnlineString(dialog1.context, R.string.stop_inconsistent_with_profit_and_loss4))
                        }
                    }

                    if (dialog1.order.trigger_price!=null) {
                        // For a sell IF_TOUCHED order, the reference at or above the entered price
                        // warns. For a sell STOP order, the entered price at or above the
                        // reference warns, the opposite of the buy side.
                        if ("IF_TOUCHED".equals(dialog1.order.condition_type, true)) {
                            var indexPrice = if (dialog1.priceType == StplPriceType.StplPriceType_MarkPrice) instrumentMeta?.mark_price else  instrumentMeta?.last_price
                            if (dialog1.order.trigger_price!=null &&NumberUtils.isGreaterOrEqualStrings(
                                    indexPrice.toString(),
                                    dialog1.binding.priceInput.value
                                )
                            )
                                messageRemindList.add(
                                    dialog1.stringsManager.getOnlineString(
                                        dialog1.context,
                                        R.string.stop_setup_limit_condition
                                    ).replace("{price}", dialog1.binding.priceInput.value)
                                )
                        } else if ("STOP".equals(dialog1.order.condition_type, true)) {
                            var indexPrice =if (dialog1.priceType == StplPriceType.StplPriceType_MarkPrice) instrumentMeta?.mark_price else  instrumentMeta?.last_price
                            if (dialog1.order.trigger_price!=null && NumberUtils.isStringGreaterOrEqualDouble(
                                    dialog1.binding.priceInput.value,
                                    indexPrice
                                )
                            )
                                messageRemindList.add(
                                    dialog1.stringsManager.getOnlineString(
                                        dialog1.context,
                                        R.string.stop_setup_limit_condition
                                    ).replace("{price}", dialog1.binding.priceInput.value)
                                )
                        }

                    }

                }

                // Strictly greater, so an amount equal to the filled amount passes. With 3 filled,
                // a new amount of 2 warns, and {num} becomes "2".
                if (NumberUtils.isGreaterThanStrings(
                        dialog1.order.filled_amount.toString(),
                        dialog1.binding.amountInput.value
                    )
                ) {
                    messageRemindList.add(
                        dialog1.stringsManager.getOnlineString(
                            dialog1.context,
                            R.string.stop_price_cannot_be_less_than_filled_quantity
                        ).replace("{num}", dialog1.binding.amountInput.value)
                    )
                }

                if (messageRemindList.size > 0) {
                    // A single warning is shown as it is. Two or more are numbered as "1. text\n2.
                    // text\n".
                    val detail = if (messageRemindList.size == 1) {
                        messageRemindList[0]
                    } else {
                        val detailStringBuilder = StringBuilder()
                        // This local counter shadows the class's index property and only numbers
                        // the lines.
                        var index = 0
                        messageRemindList.forEach {
                            index++
                            detailStringBuilder.append("$index. $it\n")

                        }
                        detailStringBuilder.toString()
                    }
                    // The first DialogShowEntity argument is the title text and detail is the
                    // body. Confirming with the right button hands the edit to
                    // EditOrderDialogAction with argument 0.
                    CommonDialogNew.Builder().build(CommonDialogNew.DialogShowStyle.Three)
                        .addShowData(
                            DialogShowEntity(
                                dialog1.stringsManager.getOnlineString(dialog1.context, 2131952157), detail
                            )
                        ).setRightClick { EditOrderDialogAction(dialog1,0).invoke() }.show(dialog1.childFragmentManager)
                }else{
                    dialog1.makeOrder()
                }


            }

            else -> {
                // The fallback for every other index. The drop list shows the dialog's
                // priceTypeLabels, preselects priceTypeIndex, is anchored at submitText, and
                // reports the choice through DialogSelectItemCallback.
                CommonUtilsOfSystem.hideSoftKeyboardFromToken(dialog.requireActivity(),v!!.windowToken)
                val dialog1 = dialog as CopyTradeEditOpenOrderDialog?
                SelectItemDropPop(
                    dialog1!!.requireContext(),
                    dialog1.priceTypeLabels.value!!,
                    dialog1.priceTypeIndex
                ,CopyTradeEditOpenOrderDialog.DialogSelectItemCallback(dialog1) ).showAt(dialog1.binding.submitText)
            }
        }
    }
}
