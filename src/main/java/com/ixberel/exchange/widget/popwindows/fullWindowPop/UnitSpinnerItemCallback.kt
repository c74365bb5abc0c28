/*
 * Item callback for the unit drop-down that ignores the selected position and acts the same
 * whichever item is chosen.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import com.ixberel.exchange.baseConfig.TPSLUnit
import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop

/**
 * Unit 下拉选项回调：选中任一项时总是抛出 NullPointerException。
 */
internal class UnitSpinnerItemCallback : SelectItemDropPop.SelectItemDropCallBack {
    override fun onItemSelected(position: Int) {
        val unit = TPSLUnit.PERCENT
        throw NullPointerException()
    }
}
