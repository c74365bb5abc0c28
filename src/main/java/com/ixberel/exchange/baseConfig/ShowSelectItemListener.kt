package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.widget.popwindows.entity.SelectEntity

/** Told which item of SelectItemDialogNew was picked, with its index in the shown list. */
interface ShowSelectItemListener {
    fun onSelectItem(item: SelectEntity, index: Int)
}
