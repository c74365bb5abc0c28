/*
 * Receives the TradeTPSLEntity chosen in TradeTPSLDialog and stores it on the fragment. It renders
 * the trigger price and the price in tpslText, each formatted with the instrument's priceAccuracy.
 * The trigger part is coloured with the up colour and the price part with the down colour.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.ixberel.exchange.utils.ViewUtils
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeTPSLDialog
import com.ixberel.exchange.widget.popwindows.entity.TradeTPSLEntity

class PerpPlaceOrderSingleFragmentTpslCallback(
    private val fragment: PerpPlaceOrderSingleFragment
) : TradeTPSLDialog.STPLCallBack {
    override fun makeSTPLOrder(entity: TradeTPSLEntity) {
        fragment.tradeTPSLEntity = entity
        fragment.binding.tpslText.apply {
            ViewUtils.showOnlyFirst(fragment.binding.tpslInfoRow, fragment.binding.tpslAddRow)
            // The property is read back after assignment, and let renders only when it is
            // non-null.
            fragment.tradeTPSLEntity?.let { tpslEntity ->
                val strT =
                    "${
                        fragment.stringsManager
                            .formatOrderBookPrice(fragment.ins?.priceAccuracy, tpslEntity.triggerPrice)
                    }/${
                        fragment.stringsManager
                            .formatOrderBookPrice(fragment.ins?.priceAccuracy, tpslEntity.price)
                    }"
                // Long values are shown on two lines instead of separated by "/"
                val displayText = if (strT.length > 16) {
                    // Example: "12345.67/12340.00" has 17 characters, more than 16, so the slash
                    // becomes a newline and the two values go on separate lines.
                    strT.replace("/", "\n")
                } else {
                    strT
                }
                val span = SpannableStringBuilder(displayText)
                // The separator index splits the two parts, whether that separator is the slash
                // kept in short text or the newline used in long text.
                val position = if (displayText.contains("/")) {
                    displayText.indexOf("/")
                } else {
                    displayText.indexOf("\n")
                }
                // In "100/99" the separator is at index 3, so "100" spans 0 to 3 in the up colour
                // and "99" spans 4 to 6 in the down colour, leaving the separator itself
                // uncoloured.
                span.setSpan(
                    ForegroundColorSpan(fragment.colorManager.getColorUp()),
                    0,
                    position,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                span.setSpan(
                    ForegroundColorSpan(fragment.colorManager.getColorDown()),
                    position + 1,
                    displayText.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                // Inside apply, this assigns the spanned result to tpslText.
                text = span
            }
        }
    }
}
