package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.presentation.viewevents.SelectItemCallBack
import com.ixberel.exchange.presentation.viewevents.SelectSideBottomPopEvent
import com.ixberel.exchange.widget.popwindows.adapter.CommonItemBottomAdapter2

/**
 * Holds the event and the CommonItemBottomAdapter2 given together at construction.
 */
class SelectSideAdapterCallback(
    private val event: SelectSideBottomPopEvent,
    private val adapter: CommonItemBottomAdapter2<*>
) : SelectItemCallBack {
}
