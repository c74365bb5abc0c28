/*
 * Passes only the selected index to the event's onSelected handler, which is cast to accept an
 * Int; the selected SelectEntity is dropped.
 */
package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.widget.popwindows.entity.SelectEntity
import com.ixberel.exchange.presentation.viewevents.SelectItemDialogEvent

internal class SelectItemEventCallback(
    private val event: SelectItemDialogEvent<*>
) : ShowSelectItemListener {
    override fun onSelectItem(item: SelectEntity, index: Int) {
        (event.onSelected as ((Int?) -> Unit)?)?.invoke(index)
    }
}
