/*
 * Adapts the generic select-item dialog callback for SelectEntity to the portfolio pop event,
 * forwarding the possibly null selection to onSelected when it is set.
 */
package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.presentation.viewevents.SelectPortfolioBottomPopEvent
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectItemDialog
import com.ixberel.exchange.widget.popwindows.entity.SelectEntity

class SelectPortfolioCallback (private val event: SelectPortfolioBottomPopEvent): SelectItemDialog.CallBack<SelectEntity> {
    override fun onSelect(data: SelectEntity?) {

        event.onSelected?.invoke(data)
    }
}
