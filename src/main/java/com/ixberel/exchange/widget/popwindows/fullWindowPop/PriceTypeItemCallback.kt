/*
 * Shows the chosen price-type label on the button, then passes the chosen index on.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop

/**
 * Price-type 下拉选项回调：刷新当前按钮文本并推进 [onPriceTypeSelected]。
 */
internal class PriceTypeItemCallback(
    private val textView: CustomTextView,
    private val dialog: PerpPositionTPSLDialog,
    private val onPriceTypeSelected: (Int) -> Unit
) : SelectItemDropPop.SelectItemDropCallBack {
    override fun onItemSelected(i: Int) {
        // The index must lie within the options list, or the lookup throws before the text or the
        // callback is touched.
        val selected = dialog.priceTypeOptions.value[i]
        textView.text = selected
        onPriceTypeSelected(i)
    }
}
