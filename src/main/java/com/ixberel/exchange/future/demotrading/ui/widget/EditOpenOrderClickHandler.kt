/*
 * Handles the two clicks of the demo edit-open-order dialog. A close tap dismisses it; a confirm
 * tap checks the entered stop price, price and amount against the order and the current demo
 * market data. The confirm path first stops on an empty enabled input, then gathers every warning
 * into a list rather than stopping at the first. If any warning was gathered, a confirmation
 * dialog lists them and passes the choice to DemoTradeEditOpenOrderCallback; with none, the
 * dialog's makeOrder runs at once. All values are read from the dialog's binding, so the handler
 * must run while that binding is non-null.
 */
package com.ixberel.exchange.future.demotrading.ui.widget

import android.widget.ImageView
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity

/**
 * One class serves both buttons: kind 0 means the close icon and any other value the confirm text,
 * and arg is cast to the matching view type.
 */
class EditOpenOrderClickHandler(
    private val dialog: DemoTradeEditOpenOrderDialog,
    private val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(arg: Any) {
        when (kind) {
            0 -> {
                val ivClose = arg as ImageView
                dialog.closeDialog()
            }

            else -> {
                val confirmText = arg as CustomTextView
                // Only enabled inputs are required. An enabled but empty stop price shows a
                // notice, focuses the field and aborts before any other check, so at most one of
                // these two notices appears per tap.
                if (dialog.binding!!.stopPriceInput.isEnabled) {
                    if (dialog.binding!!.stopPriceInput.value.isNullOrEmpty()) {
                        dialog.mMessageShowUtil.showTipForCode(
                            dialog.requireActivity(),
                            dialog.stringsManager.getOnlineString(dialog.context, R.string.google_verify_tips_6, 4),
                            NoticeTipType.NOTICE,
                        )
                        dialog.binding!!.stopPriceInput.requestFocus()
                        return
                    }
                }

                if (dialog.binding!!.amountInput.isEnabled) {
                    if (dialog.binding!!.amountInput.value.isNullOrEmpty()) {
                        dialog.mMessageShowUtil.showTipForCode(
                            dialog.requireActivity(),
                            dialog.stringsManager.getOnlineString(dialog.context, R.string.google_verify_tips_1, 4),
                            NoticeTipType.NOTICE,
                        )
                        dialog.binding!!.amountInput.requestFocus()
                        return
                    }
                }

                // Warnings accumulate here so one tap can report several problems together.
                val tipList: MutableList<String> = ArrayList()
                val expireTimeData = dialog.mMarketManager.demoMarketManager.marketDataMap
                val demoMarketData = dialog.openOrder
                // This is null when the demo market has no entry for this instrument, and the
                // price checks below then receive a null or the text "null".
                val marketData = expireTimeData[demoMarketData.instrument_name]

                // Buy orders compare in one direction; the else branch mirrors every comparison
                // for all other directions.
                if ("buy".equals(demoMarketData?.direction, ignoreCase = true)) {
                    // A zero stop_loss_price is skipped, so only a set value is compared, and the
                    // same holds for take_profit_price below.
                    if (demoMarketData.stop_loss_price != 0.0) {
                        // Warns when the existing stop loss is at or above the entered stop price,
                        // e.g. a stop loss of 100 with 95 or 100 entered adds the tip.
                        if (NumberUtils.isGreaterOrEqualStrings(demoMarketData.stop_loss_price.toString(), dialog.binding!!.stopPriceInput.value)) {
                            val tip = dialog.stringsManager.getOnlineString(dialog.context, R.string.x19_1739100402934, 4)
                            tipList.add(tip)
                        }
                    }

                    if (demoMarketData.take_profit_price != 0.0) {
                        // Warns when the entered stop price reaches the existing take profit, e.g.
                        // 120 entered against a take profit of 120.
                        if (NumberUtils.isGreaterOrEqualStrings(dialog.binding!!.stopPriceInput.value, demoMarketData.take_profit_price.toString())) {
                            val tip = dialog.stringsManager.getOnlineString(dialog.context, R.string.x19_1739100603861, 4)
                            tipList.add(tip)
                        }
                    }

                    // The reference price is the mark or last price, depending on the dialog's
                    // priceType, and the tip's {price} placeholder is filled with the entered
                    // price.
                    if ("IF_TOUCHED".equals(demoMarketData.condition_type, ignoreCase = true)) {
                        val lastPrice =
                            if (dialog.priceType == StplPriceType.StplPriceType_MarkPrice) {
                                marketData?.mark_price
                            } else {
                                marketData?.last_price
                            }
                        // For an IF_TOUCHED buy the warning fires when the entered price is at or
                        // above the reference; the STOP case below warns when the reference is at
                        // or above it.
                        if (NumberUtils.isStringGreaterOrEqualDouble(dialog.binding!!.priceInput.value, lastPrice)) {
                            val tip = dialog.stringsManager.getOnlineString(dialog.context, R.string.x19_17364501112154, 4).replace("{price}", dialog.binding!!.priceInput.value, false)
                            tipList.add(tip)
                        }
                    } else if ("STOP".equals(demoMarketData.condition_type, ignoreCase = true)) {
                        val price =
                            if (dialog.priceType == StplPriceType.StplPriceType_MarkPrice) {
                                marketData?.mark_price.toString()
                            } else {
                                marketData?.last_price.toString()
                            }
                        if (NumberUtils.isGreaterOrEqualStrings(price, dialog.binding!!.priceInput.value)) {
                            val tip = dialog.stringsManager.getOnlineString(dialog.context, R.string.x19_17364501112154, 4).replace("{price}", dialog.binding!!.priceInput.value, false)
                            tipList.add(tip)
                        }
                    }
                } else {
                    // Non-buy orders swap both checks: warn when the entered stop price is at or
                    // above the stop loss, or the take profit is at or above the entered stop
                    // price.
                    if (demoMarketData.stop_loss_price != 0.0) {
                        if (NumberUtils.isGreaterOrEqualStrings(dialog.binding!!.stopPriceInput.value, demoMarketData.stop_loss_price.toString())) {
                            val tip = dialog.stringsManager.getOnlineString(dialog.context, R.string.x19_1739100783754, 4)
                            tipList.add(tip)
                        }
                    }
                    if (demoMarketData.take_profit_price != 0.0) {
                        if (NumberUtils.isGreaterOrEqualStrings(demoMarketData.take_profit_price.toString(), dialog.binding!!.stopPriceInput.value)) {
                            val tip = dialog.stringsManager.getOnlineString(dialog.context, R.string.x19_1739100822831, 4)
                            tipList.add(tip)
                        }
                    }

                    val condition_type = demoMarketData.condition_type
                    if ("IF_TOUCHED".equals(condition_type, ignoreCase = true)) {
                        val lastPrice =
                            if (dialog.priceType == StplPriceType.StplPriceType_MarkPrice) {
                                marketData?.mark_price
                            } else {
                                marketData?.last_price
                            }
                        // For a non-buy IF_TOUCHED the warning fires when the reference is at or
                        // above the entered price, and for STOP when the entered price is at or
                        // above the reference, the reverse of the buy checks.
                        if (NumberUtils.isGreaterOrEqualStrings(lastPrice.toString(), dialog.binding!!.priceInput.value)) {
                            val tip = dialog.stringsManager.getOnlineString(dialog.context, R.string.x19_17364501112154, 4).replace("{price}", dialog.binding!!.priceInput.value, false)
                            tipList.add(tip)
                        }
                    } else if ("STOP".equals(condition_type, ignoreCase = true)) {
                        val price =
                            if (dialog.priceType == StplPriceType.StplPriceType_MarkPrice) {
                                marketData?.mark_price
                            } else {
                                marketData?.last_price
                            }
                        if (NumberUtils.isStringGreaterOrEqualDouble(dialog.binding!!.priceInput.value, price)) {
                            val tip = dialog.stringsManager.getOnlineString(dialog.context, R.string.x19_17364501112154, 4).replace("{price}", dialog.binding!!.priceInput.value, false)
                            tipList.add(tip)
                        }
                    }
                }

                // Warns when the already filled amount exceeds the new amount, e.g. 3 filled with
                // 2 entered; equal values pass, and {num} becomes the entered amount.
                if (NumberUtils.isGreaterThanStrings(demoMarketData.filled_amount.toString(), dialog.binding!!.amountInput.value)) {
                    val tip = dialog.stringsManager.getOnlineString(dialog.context, R.string.x19_17364501112151, 4).replace("{num}", dialog.binding!!.amountInput.value, false)
                    tipList.add(tip)
                }

                if (tipList.isNotEmpty()) {
                    var tip = ""
                    // A single warning is shown as is, while several are numbered, e.g. two become
                    // "1. A\n2. B\n" with a trailing line break.
                    if (tipList.size == 1) {
                        tip = tipList[0]
                    } else {
                        for (i in tipList.indices) {
                            tip = tip + (i + 1) + ". " + tipList[i] + "\n"
                        }
                    }

                    val dialog1 = CommonDialogNew.Builder().apply {
                        this.style = CommonDialogNew.DialogShowStyle.Three
                        this.entity = DialogShowEntity(
                            dialog.stringsManager.getOnlineString(dialog.context, R.string.function_text_166, 4),
                            tip,
                        )
                        // The warning dialog's choice goes to DemoTradeEditOpenOrderCallback with
                        // kind 0, and the dialog is shown in the edit dialog's child fragment
                        // manager, so it belongs to that dialog.
                        this.callback = DemoTradeEditOpenOrderCallback(dialog, 0)
                        this.describeTag = "commonDescribe1"
                    }
                    dialog1.show(dialog.childFragmentManager)
                } else {
                    // With no warnings the edit is submitted without a second confirmation.
                    dialog.makeOrder()
                }
            }
        }
    }
}
