package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.utils.ViewUtils
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeTPSLDialog
import com.ixberel.exchange.widget.popwindows.entity.TradeTPSLEntity

/**
 * Lets a CopyTradeTPSLDialog report back to the given order entry fragment.
 */
class TradeTpslCallback(
    private val frg: TeacherOrderEntryFrg
) : CopyTradeTPSLDialog.STPLCallBack {
    /**
     * Keeps the chosen TP/SL for the next order and shows "take profit/stop loss" in the detail
     * row in place of the add button; resetInputs undoes both.
     */
    override fun makeSTPLOrder(req: TradeTPSLEntity) {
        frg.tpslEntity = req
        val accuracy = frg.instrument?.priceAccuracy
        frg.binding!!.labelC1Text.text = frg.mStringManager.formatOrderBookPrice(accuracy, req.triggerPrice) + "/" +
            frg.mStringManager.formatOrderBookPrice(accuracy, req.price)
        ViewUtils.showOnlyFirst(frg.binding!!.layoutK1, frg.binding!!.layoutI)
    }
}
