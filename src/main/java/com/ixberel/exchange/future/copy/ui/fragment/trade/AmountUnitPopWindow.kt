package com.ixberel.exchange.future.copy.ui.fragment.trade

import android.content.Context
import android.view.View
import com.ixberel.exchange.baseConfig.TradeUnit

/**
 * Amount unit choice under an anchor. Rows are in the order Amount, Usdt, Cost; the current unit
 * is shown checked and a pick reports its row index.
 */
class AmountUnitPopWindow(
    context: Context,
    labels: List<String>,
    current: TradeUnit,
    listener: OnUnitSelectedListener,
    anchor: View,
) : ListViewPopupWindow(
    context, labels,
    object : OnActionClickListener {
        override fun onClick(action: String?) = listener.onUnitSelected(labels.indexOf(action))
    },
    anchor, listOf(TradeUnit.Amount, TradeUnit.Usdt, TradeUnit.Cost).indexOf(current)
) {

    interface OnUnitSelectedListener {
        fun onUnitSelected(index: Int)
    }

    fun showAnchorPopupWindow() = showDownPopupWindow()
}
