/*
 * Receives the choice made in TradeTPSLDialog and shows it on the fragment. The TradeTPSLEntity is
 * stored in tpslEntity and contentLayout is set to show only sliderRow. sellLabel gets its text
 * and colour from entity.index. The trigger price and price are formatted with the instrument's
 * priceAccuracy and joined into submitLabel, and each half gets its own colour span.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.ixberel.exchange.baseui.window.XWindowManager
import com.ixberel.exchange.utils.ViewUtils
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeTPSLDialog
import com.ixberel.exchange.widget.popwindows.entity.TradeTPSLEntity

class TradeTPSLResultCallBack(val fragment: PerpPlaceOrderBilateralFragment) : TradeTPSLDialog.STPLCallBack {

    override fun makeSTPLOrder(entity: TradeTPSLEntity) {
        fragment.tpslEntity = entity
        ViewUtils.showOnlyFirst(fragment.binding.contentLayout, fragment.binding.sliderRow)
        // Index 0 uses one online string with the up colour. Every other index uses a second
        // string with the down colour.
        if (entity.index == 0) {
            fragment.binding.sellLabel.setText(fragment.stringsManager.getOnlineString(fragment.context, 2131953770))
            fragment.binding.sellLabel.setTextColor(fragment.colorManager.getColorUp())
        } else {
            fragment.binding.sellLabel.setText(fragment.stringsManager.getOnlineString(fragment.context, 2131953771))
            fragment.binding.sellLabel.setTextColor(fragment.colorManager.getColorDown())
        }
        // priceAccuracy is passed as null when the fragment has no instrument, and the same
        // accuracy is used for both prices.
        val triggerPriceStr = fragment.stringsManager.formatOrderBookPrice(fragment.instrument?.priceAccuracy, entity.triggerPrice)
        val priceStr = fragment.stringsManager.formatOrderBookPrice(fragment.instrument?.priceAccuracy, entity.price)
        var label = triggerPriceStr + "/" + priceStr
        // On narrow screens long labels are split over two lines
        if (!XWindowManager.isLargeScreen(fragment.context) && label.length > 16) {
            // For example, "12345.6/12300.0" has 15 characters and stays on one line, while
            // "12345.67/12300.00" has 17 characters and becomes "12345.67\n12300.00" on a screen
            // that is not large.
            label = label.replace("/", "\n", false)
        }
        val spannableStingBuilder = SpannableStringBuilder(label)
        // This finds the separator whichever form the label took, so the colour split works for
        // both the one-line and the two-line label.
        val colonIndex = if (label.contains("/", false)) label.indexOf("/") else label.indexOf("\n")
        // The parts before and after the separator get different colours
        spannableStingBuilder.setSpan(ForegroundColorSpan(fragment.colorManager.getCommonValueColor()), 0, colonIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // The first span ends at colonIndex and the second starts one character after it, so the
        // separator keeps the default colour. For "12345.67\n12300.00", colonIndex is 8, which
        // gives spans 0–8 and 9–17.
        spannableStingBuilder.setSpan(ForegroundColorSpan(fragment.colorManager.getCommonSubValueColor()), colonIndex + 1, label.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        fragment.binding.submitLabel.setText(spannableStingBuilder)
    }
}
