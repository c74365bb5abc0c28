/*
 * Adapts the generic select-item dialog callback for SelectEntity to the side pop event,
 * forwarding the possibly null selection to its onSelected, if present.
 */
package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.presentation.viewevents.SelectSideBottomPopEvent
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectItemDialog
import com.ixberel.exchange.widget.popwindows.entity.SelectEntity

class SelectSideItemCallback (private val event: SelectSideBottomPopEvent): SelectItemDialog.CallBack<SelectEntity> {
    override fun onSelect(data: SelectEntity?) {

        event.onSelected?.invoke(data)

    }
}
