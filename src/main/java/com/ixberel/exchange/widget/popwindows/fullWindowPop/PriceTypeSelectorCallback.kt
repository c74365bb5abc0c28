/*
 * Turns a drop-down selection into a plain lambda call, passing the chosen position through
 * unchanged.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop

class PriceTypeSelectorCallback(
    private val callback: (Int) -> Unit
) : SelectItemDropPop.SelectItemDropCallBack {

    override fun onItemSelected(position: Int) {
        callback(position)
    }
}
