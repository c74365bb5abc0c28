/*
 * A drop-down selection callback whose onItemSelected throws NullPointerException for every
 * position and does nothing else.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop

class UnitSelectorCallback : SelectItemDropPop.SelectItemDropCallBack {

    override fun onItemSelected(position: Int) {
        throw NullPointerException()
    }
}
