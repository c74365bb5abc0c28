/*
 * Adapts the drop-down popup's item callback to a lambda and passes the selected position through
 * unchanged.
 */
package com.ixberel.exchange.future.demotrading.ui.widget

import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop

class PriceTypeSelectListener(private val onSelected: (Int) -> Unit) :
    SelectItemDropPop.SelectItemDropCallBack {
    override fun onItemSelected(position: Int) {
        onSelected(position)
    }
}
