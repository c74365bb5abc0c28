/*
 * Supplies DemoTradeOpenOrderTpslDialog with its take-profit mark labels, read through its strings
 * manager, and with its color stack from ColorManager.
 */
package com.ixberel.exchange.future.demotrading.ui.widget

import com.ixberel.exchange.R
import com.ixberel.exchange.manager.ColorManager

/**
 * Order: the distance label first, then the expected PnL label.
 */
fun provideDemoTpMarks(dialog: DemoTradeOpenOrderTpslDialog): ArrayList<String> =
    arrayListOf(
        dialog.stringsManager.getOnlineString(
            dialog.context,
            R.string.app_text_distane_tp_demo
        ),
        dialog.stringsManager.getOnlineString(
            dialog.context,
            R.string.app_text_expectedpnl_demo
        )
    )

fun provideDemoColorStack(dialog: DemoTradeOpenOrderTpslDialog) =
    ColorManager.getColorStack(dialog.requireContext())
