/*
 * Stores the option index chosen in the switch-position dialog as the widget's displayMode, then
 * redraws the widget if an instrument and position are already bound.
 */
package com.ixberel.exchange.views.kLine.orderline.tradeview

import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeSwitchPositionDialog

class SwitchPositionCallBack(private val widget: PortfolioDisplayWidget) : TradeSwitchPositionDialog.CallBack {
    override fun onOptionSelected(position: Int) {
        widget.displayMode = position
        val inst = widget.instrument ?: return
        val entity = widget.positionEntity ?: return
        widget.updateViews(inst, entity)
    }
}
