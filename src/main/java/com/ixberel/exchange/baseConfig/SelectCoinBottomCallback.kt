/*
 * Forwards the entry picked in the coin bottom pop, which may be null, to the event's onSelected;
 * the entry itself is passed on without a null check.
 */
package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.presentation.viewevents.SelectCoinBottomPopEvent
import com.ixberel.exchange.widget.popwindows.entity.SelectPopEntity
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectCoinBottomPop

class SelectCoinBottomCallback (private val event: SelectCoinBottomPopEvent): SelectCoinBottomPop.ItemSelectCallBack {
    override fun onSelect(data: SelectPopEntity?) {

        event.onSelected?.invoke(data)

    }
}
