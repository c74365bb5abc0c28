/*
 * Handles a pick from a unit dropdown for the sl side. Index 0 gives PriceUnit and any other index
 * PERCENT, with takeProfitLabel showing unitNames at that index. takeProfitInput is emptied on
 * every pick. Price mode then uses the instrument's priceTick and priceAccuracy, and percent mode
 * uses setAcurrency(0).
 */
package com.ixberel.exchange.future.demotrading.ui.widget

import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop

class TakeProfitUnitCallback(
    val dialog: DemoTradeOpenOrderTpslDialog,
    val instrument: Instrument
) : SelectItemDropPop.SelectItemDropCallBack{
    override fun onItemSelected(unitType: Int) {
        dialog.slUnitIndex = unitType
        dialog.slUnit = if (unitType == 0) DemoTradeOpenOrderTpslDialog.TPSLUnit.PriceUnit else DemoTradeOpenOrderTpslDialog.TPSLUnit.PERCENT
        // 更新UI显示
        dialog.binding!!.takeProfitLabel.text = dialog.unitNames[unitType]
        // 清空输入框
        dialog.binding!!.takeProfitInput.setText("")
        // 根据单位类型更新精度
        if (unitType == 0)
        {
            dialog.binding!!.takeProfitInput.setPriceTick(instrument.priceTick,instrument.priceAccuracy)
            // skipSlCheckChange is set before clearCheck so the flag is in place when the group's
            // listener receives the cleared state; in percent mode the preset choice is kept.
            dialog.skipSlCheckChange = true
            dialog.binding!!.takeProfitTypeGroup.clearCheck()
        }
        else
        {
            dialog.binding!!.takeProfitInput.setAcurrency(0)
        }
    }
}
