/*
 * Handles the clicks inside CopyTradeTPSLDialog, with the constructor's action code choosing what
 * a click does. Codes 0, 2, 3 and any other value clear focus from both price edits, ask for the
 * keyboard to be hidden, and post a TpslSpinnerSetupTask with a mapped code 200 ms later. Code 1
 * confirms: it checks both price edits against a reference price and builds a TradeTPSLEntity. On
 * success it writes the entity and a coloured summary into the callback's fragment, then dismisses
 * the dialog. All state is read and written through the dialog, whose binding must be non-null
 * when a click arrives.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.baseConfig.TPSLUnit
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.ViewUtils
import com.ixberel.exchange.widget.popwindows.entity.TradeTPSLEntity

class TpslActionClickListener(val dialog: CopyTradeTPSLDialog, val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        val d = dialog
        // Action-to-task mapping: 0 posts task 0, 2 posts task 3, 3 posts task 1, and anything
        // else posts task 2; code 1 is the confirm path and posts nothing.
        when (action) {
            0 -> {
                d.binding!!.tpPriceEdit.clearFocus()
                d.binding!!.slPriceEdit.clearFocus()
                CommonUtilsOfSystem.hideSoftKeyboard(d.requireActivity())
                d.binding!!.tpValueText.postDelayed(TpslSpinnerSetupTask(d, 0), 200L)
            }
            1 -> {
                // 确定按钮
                d.binding!!.tpPriceEdit.clearFocus()
                d.binding!!.slPriceEdit.clearFocus()
                val entity = TradeTPSLEntity()
                // A directionIndex of 0 maps to index 0 and every other value maps to 1; index
                // later picks the label text and its up or down colour.
                entity.index = if (d.directionIndex == 0) 0 else 1
                val tradeTPSLResp = d.tradeTPSLReq
                // price the entered values are checked against
                val compareTipStr: String? = if (tradeTPSLResp.priceType == PriceType.PriceType_market) {
                    // This is null until lastMarketData is set, and the compare helpers then
                    // receive null.
                    d.lastMarketData?.let { it.last_price.toString() }
                } else {
                    tradeTPSLResp.quantity
                }
                // tp and sl become 1 only when their field held a positive value on the allowed
                // side of compareTipStr; 0 covers both an empty field and a rejected one, and the
                // two cases are told apart below by re-reading the text.
                var tp = 0
                // A disabled field is skipped here, so its flag stays 0.
                if (d.binding!!.slPriceEdit.isEnabled) {
                    val tpEmpty = d.binding!!.slPriceEdit.value
                    if (tpEmpty != null && tpEmpty.length != 0) {
                        val stopPrice: String?
                        if (d.tpUnit == TPSLUnit.PriceUnit) {
                            stopPrice = d.binding!!.slPriceEdit.value
                        } else {
                            // In any unit other than PriceUnit, the typed value is converted to a
                            // price by calculateTpPrice before any check.
                            stopPrice = d.calculateTpPrice(d.binding!!.slPriceEdit.value)
                        }
                        // A converted value of zero or below goes to showEmptyPriceError instead
                        // of the side check.
                        if (NumberUtils.isGreaterThanStrings(stopPrice, "0")) {
                            // The slPriceEdit result fills triggerPrice and triggerPriceType,
                            // while the tpPriceEdit result later fills price and priceType.
                            entity.triggerPriceType = d.tpPriceType
                            entity.triggerPrice = stopPrice
                            if (d.makeOrderDir == MakeOrderDir.Buy) {
                                // 买入：止盈 > 入场价
                                if (NumberUtils.isGreaterThanStrings(stopPrice, compareTipStr)) {
                                    tp = 1
                                } else {
                                    d.binding!!.slPriceEdit.requestFocus()
                                    val tip = d.stringsManager.getOnlineString(d.context, 2131954641)
                                        .replace("{Price}", StringsManager.showPriceWithAccuracy(tradeTPSLResp.instrument?.priceAccuracy, compareTipStr, tradeTPSLResp.instrument?.priceTick))
                                    d.messageShowManager.showTipForCode(d.requireActivity(), tip, NoticeTipType.NOTICE)
                                    tp = 0
                                }
                            } else {
                                // 卖出：止盈 < 入场价
                                if (NumberUtils.isGreaterOrEqualStrings(stopPrice, compareTipStr)) {
                                    d.binding!!.slPriceEdit.requestFocus()
                                    val tip = d.stringsManager.getOnlineString(d.context, 2131954642)
                                        .replace("{Price}", StringsManager.showPriceWithAccuracy(tradeTPSLResp.instrument?.priceAccuracy, compareTipStr, tradeTPSLResp.instrument?.priceTick))
                                    d.messageShowManager.showTipForCode(d.requireActivity(), tip, NoticeTipType.NOTICE)
                                    tp = 0
                                } else {
                                    tp = 1
                                }
                            }
                        } else {
                            d.showEmptyPriceError(d.binding!!.slPriceEdit)
                            tp = 0
                        }
                    }
                }
                // A rejected non-empty field ends the click here because its tip has already been
                // shown; only the text is checked, not isEnabled, so a disabled field holding text
                // also stops the confirm.
                if (tp == 0) {
                    val tpValue = d.binding!!.slPriceEdit.value
                    if (tpValue != null && tpValue.length != 0) {
                        return
                    }
                }
                var sl = 0
                if (d.binding!!.tpPriceEdit.isEnabled) {
                    val slEmpty = d.binding!!.tpPriceEdit.value
                    if (slEmpty != null && slEmpty.length != 0) {
                        val slPrice: String?
                        if (d.slUnit == TPSLUnit.PriceUnit) {
                            slPrice = d.binding!!.tpPriceEdit.value
                        } else {
                            // As above, units other than PriceUnit are converted, here by
                            // calculateSlPrice.
                            slPrice = d.calculateSlPrice(d.binding!!.tpPriceEdit.value)
                        }
                        if (NumberUtils.isGreaterThanStrings(slPrice, "0")) {
                            entity.priceType = d.slPriceType
                            entity.price = slPrice
                            // On the buy side a value at or above the reference fails, so with 100
                            // as the reference, 99 passes and 100 fails.
                            if (d.makeOrderDir == MakeOrderDir.Buy) {
                                // 买入：止损 < 入场价
                                if (NumberUtils.isGreaterOrEqualStrings(slPrice, compareTipStr)) {
                                    d.binding!!.tpPriceEdit.requestFocus()
                                    val tip = d.stringsManager.getOnlineString(d.context, 2131954640)
                                        .replace("{Price}", StringsManager.showPriceWithAccuracy(tradeTPSLResp.instrument?.priceAccuracy, compareTipStr, tradeTPSLResp.instrument?.priceTick))
                                    d.messageShowManager.showTipForCode(d.requireActivity(), tip, NoticeTipType.NOTICE)
                                    sl = 0
                                } else {
                                    sl = 1
                                }
                            } else {
                                // 卖出：止损 > 入场价
                                if (NumberUtils.isGreaterThanStrings(slPrice, compareTipStr)) {
                                    sl = 1
                                } else {
                                    d.binding!!.tpPriceEdit.requestFocus()
                                    val tip = d.stringsManager.getOnlineString(d.context, 2131954639)
                                        .replace("{Price}", StringsManager.showPriceWithAccuracy(tradeTPSLResp.instrument?.priceAccuracy, compareTipStr, tradeTPSLResp.instrument?.priceTick))
                                    d.messageShowManager.showTipForCode(d.requireActivity(), tip, NoticeTipType.NOTICE)
                                    sl = 0
                                }
                            }
                        } else {
                            d.showEmptyPriceError(d.binding!!.tpPriceEdit)
                            sl = 0
                        }
                    }
                }
                // The same early exit applies to tpPriceEdit: a non-empty rejected value stops
                // here.
                if (sl == 0) {
                    val slValue = d.binding!!.tpPriceEdit.value
                    if (slValue != null && slValue.length != 0) {
                        return
                    }
                }
                // Both flags can only be 0 here when neither field holds text, so the user is
                // asked to fill one in, with focus going to slPriceEdit first; if both fields are
                // disabled, no tip is shown and the dialog stays open.
                if (tp == 0 && sl == 0) {
                    val emptyTip = d.stringsManager.getOnlineString(d.context, 2131954598)
                    if (d.binding!!.slPriceEdit.isEnabled && d.binding!!.tpPriceEdit.isEnabled) {
                        d.binding!!.slPriceEdit.requestFocus()
                        d.messageShowManager.showTipForCode(d.requireActivity(), emptyTip, NoticeTipType.NOTICE)
                        return
                    }
                    if (d.binding!!.tpPriceEdit.isEnabled) {
                        d.binding!!.tpPriceEdit.requestFocus()
                        d.messageShowManager.showTipForCode(d.requireActivity(), emptyTip, NoticeTipType.NOTICE)
                    } else if (d.binding!!.slPriceEdit.isEnabled) {
                        d.binding!!.slPriceEdit.requestFocus()
                        d.messageShowManager.showTipForCode(d.requireActivity(), emptyTip, NoticeTipType.NOTICE)
                    }
                } else {
                    // One valid side is enough for success; the other side's entity fields are not
                    // set by this click.
                    val teacherFrg = d.callback.fragment
                    teacherFrg.tpslEntity = entity
                    // showOnlyFirst receives the result layout first and the entry layout second.
                    ViewUtils.showOnlyFirst(teacherFrg.binding!!.tpslResultLayout, teacherFrg.binding!!.tpslEntryLayout)
                    if (entity.index == 0) {
                        teacherFrg.binding!!.tpslLabelText.text = teacherFrg.stringManager.getOnlineString(teacherFrg.context, 2131953770)
                        teacherFrg.binding!!.tpslLabelText.setTextColor(teacherFrg.colorManager.upColor())
                    } else {
                        teacherFrg.binding!!.tpslLabelText.text = teacherFrg.stringManager.getOnlineString(teacherFrg.context, 2131953771)
                        teacherFrg.binding!!.tpslLabelText.setTextColor(teacherFrg.colorManager.downColor())
                    }
                    // Both prices are formatted with the fragment's instrument accuracy, not the
                    // dialog request's instrument.
                    val tpTrigger = teacherFrg.stringManager.formatWithAccuracy(teacherFrg.instrument?.priceAccuracy, entity.triggerPrice)
                    val slPrice = teacherFrg.stringManager.formatWithAccuracy(teacherFrg.instrument?.priceAccuracy, entity.price)
                    // For example, "12345.67/12000.00" is 17 characters, which is over 16, so
                    // every slash becomes a line break and the two prices stack.
                    var combined = tpTrigger + "/" + slPrice
                    if (combined.length > 16) {
                        combined = combined.replace("/", "\n")
                    }
                    val spannable = SpannableStringBuilder(combined)
                    // The separator is whichever of the slash or the line break survived the
                    // length rule.
                    val separatorIndex = if (combined.contains("/")) {
                        combined.indexOf("/")
                    } else {
                        combined.indexOf("\n")
                    }
                    // The text before the separator is coloured with tpColor, and the text after
                    // it, skipping the separator itself, with slColor.
                    spannable.setSpan(ForegroundColorSpan(teacherFrg.colorManager.tpColor()), 0, separatorIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(ForegroundColorSpan(teacherFrg.colorManager.slColor()), separatorIndex + 1, combined.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    teacherFrg.binding!!.tpslPriceText.text = spannable
                    // dismissAllowingStateLoss closes the dialog even if its host has already
                    // saved state.
                    d.dismissAllowingStateLoss()
                }
            }
            2 -> {
                d.binding!!.tpPriceEdit.clearFocus()
                d.binding!!.slPriceEdit.clearFocus()
                CommonUtilsOfSystem.hideSoftKeyboard(d.requireActivity())
                // Code 2 posts task 3 on slHintText after the same 200 ms delay.
                d.binding!!.slHintText.postDelayed(TpslSpinnerSetupTask(d, 3), 200L)
            }
            3 -> {
                d.binding!!.tpPriceEdit.clearFocus()
                d.binding!!.slPriceEdit.clearFocus()
                CommonUtilsOfSystem.hideSoftKeyboard(d.requireActivity())
                // Code 3 posts task 1 on tpHintText.
                d.binding!!.tpHintText.postDelayed(TpslSpinnerSetupTask(d, 1), 200L)
            }
            else -> {
                d.binding!!.tpPriceEdit.clearFocus()
                d.binding!!.slPriceEdit.clearFocus()
                CommonUtilsOfSystem.hideSoftKeyboard(d.requireActivity())
                // Any unlisted code posts task 2 on slValueText.
                d.binding!!.slValueText.postDelayed(TpslSpinnerSetupTask(d, 2), 200L)
            }
        }
    }
}
