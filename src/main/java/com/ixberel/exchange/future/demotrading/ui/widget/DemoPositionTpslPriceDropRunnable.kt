/*
 * Opens the trigger-price-type dropdown for one leg of the position take-profit/stop-loss dialog.
 * Action 0 opens it under tpUnitText with the stop-loss index preselected, and any other action
 * opens it under tpTriggerText with the take-profit index preselected. Each pick is passed to the
 * click handler (action 1 or 2), which stores the choice and refreshes the price.
 */
package com.ixberel.exchange.future.demotrading.ui.widget

import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop

/**
 * 持仓设置 tpsl 触发价格类型下拉框
 */
class DemoPositionTpslPriceDropRunnable(private val demoPositionTPSLDialog: DemoPositionTPSLDialog, private val action: Int) :
    Runnable {

    override fun run() {
        when (action) {
            0 -> {
                // The handler is created once per run and shared by every pick made from this
                // popup.
                val handler = DemoPositionTpslClickHandler(demoPositionTPSLDialog, 1)
                SelectItemDropPop(
                    demoPositionTPSLDialog.requireContext(), demoPositionTPSLDialog.priceTypeItems.value,
                    demoPositionTPSLDialog.slPriceTypeIndex, SelectItemDropPop.SimpleSelectItemCallback { position ->
                        handler(position)
                    }).showAt(demoPositionTPSLDialog.mBinding.tpUnitText)
            }

            else -> {
                val handler = DemoPositionTpslClickHandler(demoPositionTPSLDialog, 2)
                SelectItemDropPop(
                    demoPositionTPSLDialog.requireContext(), demoPositionTPSLDialog.priceTypeItems.value, demoPositionTPSLDialog.tpPriceTypeIndex,
                    SelectItemDropPop.SimpleSelectItemCallback { position ->
                        handler(position)
                    }).showAt(demoPositionTPSLDialog.mBinding.tpTriggerText)
            }
        }
    }
}
