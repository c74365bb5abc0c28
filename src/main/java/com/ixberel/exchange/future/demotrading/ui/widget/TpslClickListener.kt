/*
 * Handles clicks in the demo-trading TP/SL dialog, and each listener instance picks its action by
 * kind. Four of the kinds clear focus on both price edits, ask for the soft keyboard to be hidden,
 * and post a TpslPopupRunnable 200 ms later on one of the dialog's views, which opens a drop-down
 * selector. Kind 3 checks both price edits against a reference price and the order direction. It
 * then builds a TradeTPSLEntity, hands it to the fragment reached through dialog.provider, fills
 * that fragment's reduce-only summary row, and dismisses the dialog. Every branch reads
 * dialog.binding with !!, so the binding must be non-null when a click arrives.
 */
package com.ixberel.exchange.future.demotrading.ui.widget

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.baseConfig.TPSLUnit
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.ViewUtils
import com.ixberel.exchange.widget.popwindows.entity.TradeTPSLEntity
import com.ixberel.exchange.utils.StringsManager

class TpslClickListener(val dialog: DemoTradeTPSLDialog, val kind: Int) : View.OnClickListener{


    override fun onClick(v: View?) {
        val dialog = dialog
        // Popup mapping, traced through TpslPopupRunnable: kind 0 posts runnable kind 3 (SL unit
        // list on slValueText), 1 posts 2 (SL price-type list on tpValueText), 2 posts 0 (TP unit
        // list on tpHintText), and the else branch posts 1 (TP price-type list on tpUnitText).
        when(kind){
            0 -> {
                dialog.binding!!.let { it ->
                    it.tpPriceEdit.clearFocus()
                    it.slPriceEdit.clearFocus()

                    CommonUtilsOfSystem.hideSoftKeyboard(dialog.requireActivity())
                    // The popup opens 200 ms later from the view's message queue, not inside this
                    // click handler, after focus has been cleared and the keyboard hide requested.
                    it.slValueText.postDelayed(TpslPopupRunnable(dialog, 3), 200)
                }
            }
            1 -> {
                dialog.binding!!.let { it ->
                    it.tpPriceEdit.clearFocus()
                    it.slPriceEdit.clearFocus()
                    CommonUtilsOfSystem.hideSoftKeyboard(dialog.requireActivity())
                    it.tpValueText.postDelayed(TpslPopupRunnable(dialog, 2), 200)
                }
            }
            2 -> {
                dialog.binding!!.let { it ->
                    it.tpPriceEdit.clearFocus()
                    it.slPriceEdit.clearFocus()
                    CommonUtilsOfSystem.hideSoftKeyboard(dialog.requireActivity())
                    it.tpHintText.postDelayed(TpslPopupRunnable(dialog, 0), 200)
                }
            }
            3 -> {
                dialog.binding!!.let { it ->
                    it.tpPriceEdit.clearFocus()
                    it.slPriceEdit.clearFocus()
                    val tpsl = TradeTPSLEntity()
                    // Any tpslIndex other than 0 is stored as 1. Later, index 0 selects the
                    // take-profit subtitle and colour, and 1 selects the stop-loss ones.
                    tpsl.index = if (dialog.tpslIndex == 0) 0 else 1
                    val req = dialog.tpslReq
                    // This is the reference for the direction checks: the market last price for
                    // market orders, otherwise the request's price field.
                    val lastPrice = if (req.priceType == PriceType.PriceType_market) {
                        dialog.marketData?.last_price?.toString()
                    } else {
                        req.price
                    }
                    // valid0 and valid1 become 1 only when the slPriceEdit and tpPriceEdit values,
                    // respectively, pass both the positive check and the direction check.
                    var valid0 = 0
                    var valid1 = 0
                    if (it.slPriceEdit.isEnabled && it.slPriceEdit.value?.isNotEmpty() == true) {
                        // A price-unit entry is used as typed. Otherwise the text goes through
                        // dialog.tpPercentToPrice, so every comparison below works on a price
                        // string. This edit's conversion is keyed on tpUnit.
                        val lastP = if (dialog.tpUnit == TPSLUnit.PriceUnit) it.slPriceEdit.value else dialog.tpPercentToPrice(it.slPriceEdit.value)
                        // A zero or negative result goes to showInvalidInput and leaves valid0 at
                        // 0, and the early return below then ends the click.
                        if (NumberUtils.isGreaterThanStrings(lastP, "0")) {
                            tpsl.triggerPriceType = dialog.tpTriggerPriceType
                            // The slPriceEdit value becomes the entity's trigger price, with the
                            // dialog's tpTriggerPriceType.
                            tpsl.triggerPrice = lastP

                            if (dialog.orderDir == MakeOrderDir.Buy) {
                                // For a buy the value must be strictly above the reference. With a
                                // reference of 100, 100.5 passes, while 100 or 99 puts focus on
                                // the edit and shows the Trade_Demo_085 tip.
                                if (!NumberUtils.isGreaterThanStrings(lastP, lastPrice)) {
                                    it.slPriceEdit.requestFocus()
                                    //请输入高于最新成交价的合理价格。
                                    var message = dialog.stringsManager.getOnlineString(dialog.context, R.string.Trade_Demo_085)
                                    // The {Price} placeholder in the message is filled with the
                                    // reference price, formatted to the instrument's price
                                    // accuracy and tick.
                                    message = message.replace("{Price}",StringsManager.showPriceWithAccuracy(req.instrument?.priceAccuracy,lastPrice,
                                        req.instrument?.priceTick), false)
                                    dialog.messageShowManager.showTipForCode(dialog.requireActivity(), message
                                        , NoticeTipType.NOTICE)
                                } else {
                                    valid0 = 1
                                }

                            } else {
                                // For a sell the value must be strictly below the reference, so a
                                // value equal to the reference also fails here.
                                if (NumberUtils.isGreaterOrEqualStrings(lastP, lastPrice)) {
                                    it.slPriceEdit.requestFocus()
                                    //请输入低于最新成交价的合理价格。
                                    var message =  dialog.stringsManager.getOnlineString(dialog.context, R.string.Trade_Demo_086)
                                    message =  message.replace("{Price}",StringsManager.showPriceWithAccuracy(req.instrument?.priceAccuracy,lastPrice,
                                        req.instrument?.priceTick), false)
                                    dialog.messageShowManager.showTipForCode(dialog.requireActivity(), message
                                        , NoticeTipType.NOTICE)
                                } else {
                                    valid0 = 1
                                }
                            }

                        } else {
                            dialog.showInvalidInput(it.slPriceEdit)
                        }
                    }
                    // A non-empty slPriceEdit that did not validate ends the click here, so the
                    // tpPriceEdit is never checked and the dialog stays open. This also returns
                    // when the edit is disabled but still holds text.
                    if (valid0 == 0 && it.slPriceEdit.value?.isNotEmpty() == true) {
                        return

                    }

                    if (it.tpPriceEdit.isEnabled && it.tpPriceEdit.value?.isNotEmpty() == true) {
                        // The tpPriceEdit text is converted with slUnit and
                        // dialog.slPercentToPrice, mirroring the conversion above.
                        val lastP = if (dialog.slUnit == TPSLUnit.PriceUnit) it.tpPriceEdit.value else dialog.slPercentToPrice(it.tpPriceEdit.value)
                        if (NumberUtils.isGreaterThanStrings(lastP, "0")) {
                            // The tpPriceEdit value becomes the entity's order price, with the
                            // dialog's slPriceType.
                            tpsl.priceType = dialog.slPriceType
                            tpsl.price = lastP
                            if (dialog.orderDir == MakeOrderDir.Buy) {
                                // For a buy this value must be strictly below the reference. With
                                // a reference of 100, 99 passes, while 100 or more shows
                                // Trade_Demo_084.
                                if (NumberUtils.isGreaterOrEqualStrings(lastP, lastPrice)) {
                                    it.tpPriceEdit.requestFocus()
                                    //请输入低于最新成交价的合理价格。
                                    var message = dialog.stringsManager.getOnlineString(dialog.context, R.string.Trade_Demo_084)
                                    message =  message.replace("{Price}",StringsManager.showPriceWithAccuracy(req.instrument?.priceAccuracy,lastPrice,
                                        req.instrument?.priceTick), false)
                                    dialog.messageShowManager.showTipForCode(dialog.requireActivity(), message
                                        , NoticeTipType.NOTICE)
                                } else {
                                    valid1 = 1
                                }

                            } else {
                                // For a sell it must be strictly above the reference, so equality
                                // fails.
                                if (!NumberUtils.isGreaterThanStrings(lastP, lastPrice)) {
                                    it.tpPriceEdit.requestFocus()
                                    //请输入高于最新成交价的合理价格。
                                    var message = dialog.stringsManager.getOnlineString(dialog.context, R.string.Trade_Demo_083)
                                    message =  message.replace("{Price}",StringsManager.showPriceWithAccuracy(req.instrument?.priceAccuracy,lastPrice,
                                        req.instrument?.priceTick), false)
                                    dialog.messageShowManager.showTipForCode(dialog.requireActivity(), message
                                        , NoticeTipType.NOTICE)
                                } else {
                                    valid1 = 1
                                }
                            }

                        } else {
                            dialog.showInvalidInput(it.tpPriceEdit)
                        }
                    }
                    // Same early exit as for slPriceEdit: non-empty text that failed validation
                    // keeps the dialog open.
                    if (valid1 == 0 && it.tpPriceEdit.value?.isNotEmpty() == true) {
                        return
                    }
                    // Both flags can still be 0 here only when neither edit held text, because
                    // failed non-empty entries have already returned. Trade_Demo_064 is then shown
                    // with focus on slPriceEdit when both edits are enabled, otherwise on
                    // whichever one is enabled, and the dialog stays open.
                    if (valid0 == 0 && valid1 == 0) {
                        var message =  dialog.stringsManager.getOnlineString(dialog.context, R.string.Trade_Demo_064)
                        if (it.slPriceEdit.isEnabled && it.tpPriceEdit.isEnabled) {
                            it.slPriceEdit.requestFocus()
                            dialog.messageShowManager.showTipForCode(dialog.requireActivity(), message
                                , NoticeTipType.NOTICE)
                            return
                        }
                        if (it.tpPriceEdit.isEnabled) {
                            it.tpPriceEdit.requestFocus()
                            dialog.messageShowManager.showTipForCode(dialog.requireActivity(), message
                                , NoticeTipType.NOTICE)
                        } else if (it.slPriceEdit.isEnabled) {
                            it.slPriceEdit.requestFocus()
                            dialog.messageShowManager.showTipForCode(dialog.requireActivity(), message
                                , NoticeTipType.NOTICE)
                        }
                        return
                    } else {
                        // At least one side validated. The fields of a side left empty are not set
                        // by this code, and the fragment's binding is also dereferenced with !!.
                        val takeProfitText = tpsl
                        dialog.provider.fragment.let { fragment ->
                            fragment.tpslEntity = takeProfitText

                            fragment.binding!!.let {
                                ViewUtils.showOnlyFirst(it.reduceOnlyRowLayout, it.sellPanelLayout)
                                // Index 0 shows the Trade_09 subtitle in takeProfitColor, and any
                                // other index shows Trade_10 in stopLossColor.
                                if (takeProfitText.index == 0) {
                                    //止盈
                                    val text = fragment.stringsManager.getOnlineString(fragment.context, R.string.Trade_09)
                                    it.subtitleTextView.setText(text)
                                    it.subtitleTextView.setTextColor(fragment.colorManager.takeProfitColor())

                                } else {
                                    //止损
                                    val text = fragment.stringsManager.getOnlineString(fragment.context, R.string.Trade_10)
                                    it.subtitleTextView.setText(text)
                                    it.subtitleTextView.setTextColor(fragment.colorManager.stopLossColor())
                                }

                                // The summary text is the trigger price and the order price joined
                                // by "/", each formatted to the instrument's price accuracy.
                                var tdTvContent = fragment.stringsManager9.formatOrderBookPrice(fragment.instrument?.priceAccuracy,takeProfitText.triggerPrice) + "/" +
                                    fragment.stringsManager9.formatOrderBookPrice(fragment.instrument?.priceAccuracy,takeProfitText.price)
                                // Text longer than 16 characters gets its separator turned into a
                                // line break. For example, "12345.67/12300.00" is 17 characters,
                                // so it is shown on two lines.
                                if (tdTvContent.length > 16){
                                    tdTvContent = tdTvContent.replace("/", "\n")
                                }

                                val spannableString = SpannableStringBuilder(tdTvContent)
                                // The separator's index splits the colours. Characters before it
                                // get firstPartColor, characters after it get secondPartColor, and
                                // the separator itself gets no colour span.
                                val maohaoIndex = if (tdTvContent.contains("/")){
                                        tdTvContent.indexOf("/")
                                    }else tdTvContent.indexOf("\n")

                                spannableString.setSpan(
                                    ForegroundColorSpan(fragment.colorManager.firstPartColor()),
                                    0,
                                    maohaoIndex,
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                                spannableString.setSpan(
                                    ForegroundColorSpan(fragment.colorManager.secondPartColor()),
                                    maohaoIndex + 1,
                                    tdTvContent.length,
                                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                                )
                                it.reduceOnlyTextView.text = spannableString

                            }

                        }
                        // dismissAllowingStateLoss dismisses even after the host has saved its
                        // state, where a plain dismiss would throw.
                        dialog.dismissAllowingStateLoss()
                    }

                }

            }

            else -> {
                // Any kind outside 0 to 3 ends up here and opens the TP price-type popup.
                dialog.binding!!.let {
                    it.tpPriceEdit.clearFocus()
                    it.slPriceEdit.clearFocus()

                    CommonUtilsOfSystem.hideSoftKeyboard(dialog.requireActivity())
                    it.tpUnitText.postDelayed(TpslPopupRunnable(dialog, 1), 200)
                }
            }

        }
    }

}
