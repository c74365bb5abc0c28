/*
 * Runs the actions for a CopyTradeEditOpenOrderDialog: kind 0 hides the keyboard and closes it,
 * and any other kind checks the edited inputs and then places the order. Required inputs are
 * checked first, and the click stops on the first empty one. Next, the edited stop price, trigger
 * price and amount are compared with the order's stop loss, take profit, filled amount and live
 * market price, and every failed check is collected. If any check fails, a failure dialog lists
 * the reasons; otherwise dialog.makeOrder runs at once.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.ConditionType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity

/**
 * A click handler used as a plain function value. The dialog supplies all inputs, order data and
 * managers, and kind chooses the action. The argument p1 is ignored. binding must be non-null
 * whenever this runs, or the !! calls throw.
 */
class EditOpenOrderClickAction2(
    val dialog: CopyTradeEditOpenOrderDialog,
    val kind: Int
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        when (kind) {
        0 -> {
                dialog.hideKeyboardAndDismiss()
            }

        else -> {
                    // Stop price is required only while its input is enabled. A disabled input
                    // skips this check, but its value still feeds the comparisons below.
                    if (dialog.binding!!.stopPriceInput.isEnabled()) {
                        if (dialog.binding!!.stopPriceInput.value.isNullOrEmpty()) {
                            dialog.mMessageShowUtil.showTipForCode(dialog.requireActivity(), dialog.mStringManager.getOnlineString(
                                dialog.context, R.string.Please_enter_the_stop_price, 4), NoticeTipType.NOTICE)
                            dialog.binding!!.stopPriceInput.requestFocus()
                            // The early return stops at the first empty field, so at most one tip
                            // shows and no order is placed.
                            return Unit
                        }
                    }

                    // The same rule applies to the quantity, and it is reached only after the stop
                    // price passed.
                    if (dialog.binding!!.amountInput.isEnabled()) {
                        if (dialog.binding!!.amountInput.value.isNullOrEmpty()) {
                            dialog.mMessageShowUtil.showTipForCode(dialog.requireActivity(), dialog.mStringManager.getOnlineString(
                                dialog.context, R.string.Please_enter_the_quantity, 4), NoticeTipType.NOTICE)
                            dialog.binding!!.amountInput.requestFocus()
                            return Unit
                        }
                    }
                    // 校验改单后的价格与数量，收集不通过的原因
                    val reasons = mutableListOf<String>()
                    // This is null when the map has no entry for the instrument, and the trigger
                    // checks below then get a null, or the text "null", as the market price.
                    val marketData =
                        dialog.mMarketManager.perpetualManager.marketDataMap.get(dialog.order.instrument_name)
                    // The direction match ignores case. Any other direction, including null, takes
                    // the sell-side rules.
                    if ("buy".equals(dialog.order.direction, true)) {
                        // A stop_loss_price of exactly 0.0 skips this check. The stored stop loss
                        // is the first argument and the new stop price the second. The stored
                        // value is Double.toString text, so 90 arrives as "90.0".
                        if (dialog.order.stop_loss_price != 0.0) {
                            if (NumberUtils.isGreaterOrEqualStrings(
                                    dialog.order.stop_loss_price.toString(),
                                    dialog.binding!!.stopPriceInput.value
                                )
                            ) {
                                reasons.add(dialog.mStringManager.getOnlineString(
                                    dialog.context, R.string.Stop_loss_is_not_less_thL, 4)
                                )
                            }
                        }
                        // Here the order is reversed: the new stop price comes first and the
                        // stored take profit second.
                        if (dialog.order.take_profit_price != 0.0) {
                            if (NumberUtils.isGreaterOrEqualStrings(
                                    dialog.binding!!.stopPriceInput.value,
                                    dialog.order.take_profit_price.toString()
                                )
                            ) {
                                reasons.add(dialog.mStringManager.getOnlineString(
                                    dialog.context, R.string.Take_profit_is_not_less_theKd, 4)
                                )
                            }
                        }
                        // Condition type also matches ignoring case. Orders of any other type get
                        // no trigger-price check.
                        if (ConditionType.IF_TOUCHED.equals(
                                dialog.order.condition_type,
                                true
                            )
                        ) {
                            // The reference price follows the dialog's trigger price type: mark
                            // price for StplPriceType_MarkPrice, otherwise last price.
                            val realTime =
                                if (dialog.triggerPriceType == StplPriceType.StplPriceType_MarkPrice) {
                                    marketData?.mark_price
                                } else {
                                    marketData?.last_price
                                }
                            // For IF_TOUCHED buys, the entered trigger price text is the first
                            // argument and the reference Double the second. A reason is added when
                            // the helper returns true.
                            if (NumberUtils.isStringGreaterOrEqualDouble(
                                    dialog.binding!!.priceInput.value,
                                    realTime
                                )
                            ) {
                                // The {price} placeholder is filled with the entered trigger price
                                // exactly as typed.
                                reasons.add(
                                    dialog.mStringManager.getOnlineString(
                                        dialog.context, R.string.Trigger_price_is_not_greater_than5b9, 4
                                    ).replace("{price}",
                                        dialog.binding!!.priceInput.value
                                    )
                                )
                            }
                        } else if (ConditionType.STOP.equals(
                                dialog.order.condition_type,
                                true
                            )
                        ) {
                            // The reference price becomes text here, and when marketData is null
                            // that text is "null".
                            var realTime =
                                if (dialog.triggerPriceType == StplPriceType.StplPriceType_MarkPrice) {
                                    marketData?.mark_price.toString()
                                } else {
                                    marketData?.last_price.toString()
                                }
                            // For STOP buys the order is flipped: the reference price comes first
                            // and the entered trigger price second.
                            if (NumberUtils.isGreaterOrEqualStrings(
                                    realTime,
                                    dialog.binding!!.priceInput.value
                                )
                            ) {
                                reasons.add(
                                    dialog.mStringManager.getOnlineString(
                                        dialog.context, R.string.Trigger_price_is_not_greater_than5b9, 4
                                    ).replace("{price}",
                                        dialog.binding!!.priceInput.value
                                    )
                                )
                            }
                        }
                    } else {
                        // The sell side uses the opposite order from the buy side: the new stop
                        // price first and the stored stop loss second. A value of 0.0 again skips
                        // the check.
                        if (dialog.order.stop_loss_price != 0.0) {
                            if (NumberUtils.isGreaterOrEqualStrings(
                                    dialog.binding!!.stopPriceInput.value,
                                    dialog.order.stop_loss_price.toString()
                                )
                            ) {
                                reasons.add(dialog.mStringManager.getOnlineString(
                                    dialog.context, R.string.Stop_loss_is_not_greater_thLw, 4)
                                )
                            }
                        }
                        // Stored take profit first and new stop price second, the reverse of the
                        // buy check.
                        if (dialog.order.take_profit_price != 0.0) {
                            if (NumberUtils.isGreaterOrEqualStrings(
                                    dialog.order.take_profit_price.toString(),
                                    dialog.binding!!.stopPriceInput.value
                                )
                            ) {
                                reasons.add(dialog.mStringManager.getOnlineString(
                                    dialog.context, R.string.Take_profit_is_not_greater_thqi, 4)
                                )
                            }
                        }
                        if (ConditionType.IF_TOUCHED.equals(
                                dialog.order.condition_type,
                                true
                            )
                        ) {
                            var realTime =
                                if (dialog.triggerPriceType == StplPriceType.StplPriceType_MarkPrice) {
                                    marketData?.mark_price
                                } else {
                                    marketData?.last_price
                                }
                            // For IF_TOUCHED sells, the reference price text comes first, the same
                            // arrangement as the buy STOP check.
                            if (NumberUtils.isGreaterOrEqualStrings(
                                    realTime.toString(),
                                    dialog.binding!!.priceInput.value
                                )
                            ) {
                                reasons.add(
                                    dialog.mStringManager.getOnlineString(
                                        dialog.context, R.string.Trigger_price_is_not_greater_than5b9, 4
                                    ).replace("{price}",
                                        dialog.binding!!.priceInput.value
                                    )
                                )
                            }
                        } else if (ConditionType.STOP.equals(
                                dialog.order.condition_type,
                                true
                            )
                        ) {
                            var realTime =
                                if (dialog.triggerPriceType == StplPriceType.StplPriceType_MarkPrice) {
                                    marketData?.mark_price
                                } else {
                                    marketData?.last_price
                                }
                            // For STOP sells, the entered price is compared with the reference
                            // Double, the same arrangement as the buy IF_TOUCHED check.
                            if (NumberUtils.isStringGreaterOrEqualDouble(
                                    dialog.binding!!.priceInput.value,
                                    realTime
                                )
                            ) {
                                reasons.add(
                                    dialog.mStringManager.getOnlineString(
                                        dialog.context, R.string.Trigger_price_is_not_greater_than5b9, 4
                                    ).replace("{price}",
                                        dialog.binding!!.priceInput.value
                                    )
                                )
                            }
                        }
                    }
                    // Unlike the price checks, this uses the strictly-greater helper, with
                    // filled_amount as text first and the entered amount second. The {num}
                    // placeholder gets the entered amount.
                    if (NumberUtils.isGreaterThanStrings(
                            dialog.order.filled_amount.toString(),
                            dialog.binding!!.amountInput.value
                        )
                    ) {
                        reasons.add(
                            dialog.mStringManager.getOnlineString(
                                dialog.context, R.string.The_end_quantity_is_not_greater6bb, 4
                            ).replace("{num}", dialog.binding!!.amountInput.value)
                        )
                    }
                    if (reasons.size > 0) {
                        var content = ""
                        // A single reason is shown bare. Several reasons are numbered, each ending
                        // in a newline, so reasons A and B give "1. A\n2. B\n".
                        if (reasons.size == 1) {
                            content = reasons.get(0)
                        } else {
                            reasons.forEachIndexed { index, s ->
                                content += "${(index + 1)}. $s\n"
                            }
                        }
                        // The failure dialog's right button still calls makeOrder, so the reasons
                        // do not block the order and the user can place it anyway. The tag names
                        // the dialog in the child fragment manager.
                        CommonDialogNew.Builder().build(CommonDialogNew.DialogShowStyle.Three)
                            .addShowData(
                                DialogShowEntity(
                                    title = dialog.mStringManager.getOnlineString(
                                        dialog.context, R.string.Place_order_failed, 4),
                                    content = content
                                )
                            )
                            .setRightClick { dialog.makeOrder() }
                            .tag("commonDescribe1").show(dialog.childFragmentManager)
                    } else {
                        // With no reasons collected, the order is placed without a prompt.
                        dialog.makeOrder()
                    }
                }

            }
        return Unit
    }

}
