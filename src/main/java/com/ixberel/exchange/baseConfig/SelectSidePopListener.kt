package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.widget.popwindows.entity.SelectEntity

/** Told by SelectItemDropDownPopup which row was picked and at which index. */
interface SelectSidePopListener {
    fun onSelectItem(item: SelectEntity, position: Int)
}
