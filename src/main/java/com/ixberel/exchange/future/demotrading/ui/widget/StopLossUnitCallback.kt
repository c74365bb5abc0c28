/*
 * Handles a pick from a unit dropdown. Index 0 selects PriceUnit and any other index PERCENT,
 * stored in the dialog's tp unit fields. Every pick empties stopLossInput, then sets the
 * instrument's priceTick and priceAccuracy for price units, or applies setAcurrency(0) for
 * percent.
 */
package com.ixberel.exchange.future.demotrading.ui.widget

import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop

class StopLossUnitCallback (val dialog: DemoTradeOpenOrderTpslDialog, val instrument: Instrument) : SelectItemDropPop.SelectItemDropCallBack{
    override fun onItemSelected(unitType: Int) {
        dialog.tpUnitIndex = unitType
        dialog.tpUnit = if (unitType == 0) DemoTradeOpenOrderTpslDialog.TPSLUnit.PriceUnit else DemoTradeOpenOrderTpslDialog.TPSLUnit.PERCENT
        // 更新UI显示
        dialog.binding!!.confirmText.text = dialog.unitNames[unitType]
        // 清空输入框
        dialog.binding!!.stopLossInput.setText("")

        if (unitType == 0)
        {
            // Price mode takes its step and decimal places from the instrument the callback was
            // built with.
            dialog.binding!!.stopLossInput.setPriceTick(instrument.priceTick,instrument.priceAccuracy)
            // The flag is raised just before clearCheck, so it is already set when the group's
            // listener hears of the clear.
            dialog.skipTpCheckChange = true
            dialog.binding!!.stopLossTypeGroup.clearCheck()
        }
        else
        {
            dialog.binding!!.stopLossInput.setAcurrency(0)
        }
    }
}
