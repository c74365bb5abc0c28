/*
 * Implements the fast place-order dialog's CallBack; confirm receives the entered price, amount
 * and PriceType and has an empty body.
 */
package com.ixberel.exchange.future.chart.ui.activity

import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.future.chart.ui.dialog.KLineFastPlaceOrderDialog

//region ==========instance==========
class ChartActivityOnViewEvents2_1_1: KLineFastPlaceOrderDialog.CallBack {
    override fun confirm(price: String, amount: String, type: PriceType) {
    }
}
//endregion
