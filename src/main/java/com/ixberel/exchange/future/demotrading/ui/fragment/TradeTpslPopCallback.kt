package com.ixberel.exchange.future.demotrading.ui.fragment

import com.ixberel.exchange.future.demotrading.ui.widget.DemoTradeTPSLDialog
import com.ixberel.exchange.utils.ViewUtils
import com.ixberel.exchange.widget.popwindows.entity.TradeTPSLEntity

/**
 * Takes the TP/SL the dialog confirmed: keeps it for the next order and shows "TP/SL" prices in
 * place of the entry row.
 */
class TradeTpslPopCallback (val frag: DemoOrderEntryFrg) : DemoTradeTPSLDialog.STPLCallBack {
    override fun makeSTPLOrder(req: TradeTPSLEntity) {
        frag.tpslEntity = req
        // The dialog may return after the view is gone, so the nullable binding is used here.
        frag.binding?.let {
            it.tvTpslInfo.text = "${req.triggerPrice ?: "--"}/${req.price ?: "--"}"
            ViewUtils.showOnlyFirst(it.layoutTpslEntry, it.layoutTpslSet)
        }
    }
}
