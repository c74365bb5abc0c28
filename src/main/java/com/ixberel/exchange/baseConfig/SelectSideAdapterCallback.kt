package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.presentation.viewevents.SelectItemCallBack
import com.ixberel.exchange.presentation.viewevents.SelectSideBottomPopEvent
import com.ixberel.exchange.widget.popwindows.adapter.CommonItemBottomAdapter2
import com.ixberel.exchange.widget.popwindows.entity.SelectEntity

/**
 * Holds the event and the CommonItemBottomAdapter2 given together at construction.
 */
class SelectSideAdapterCallback(
    private val event: SelectSideBottomPopEvent,
    private val adapter: CommonItemBottomAdapter2<*>
) : SelectItemCallBack, SelectSidePopListener {
    // The popup has already marked the row in the adapter; the pick goes on to the event.
    override fun onSelectItem(item: SelectEntity, position: Int) {
        event.onSelected?.invoke(item)
    }
}
