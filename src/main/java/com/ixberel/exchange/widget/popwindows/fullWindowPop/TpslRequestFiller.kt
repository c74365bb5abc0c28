/*
 * Writes one side's price, amount and price-type value into a PositionMakeTPSLReq. caseIndex 0
 * fills the stop-loss fields using slPriceType, and any other index fills the take-profit fields
 * using tpPriceType. PerpTpslActionHandler pairs 0 with the stop-loss config and 1 with the
 * take-profit config.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import com.ixberel.exchange.future.trade.trade_perp.data.entity.PositionMakeTPSLReq

/**
 * 填写止损/止盈请求
 */
class TpslRequestFiller(
    private val dialog: PerpPositionTPSLDialog,
    private val caseIndex: Int,
) : (PositionMakeTPSLReq, String, String) -> Unit {
    override fun invoke(req: PositionMakeTPSLReq, priceIn: String, amountIn: String) {
        when (caseIndex) {
            0 -> {
                req.stopLossType = dialog.slPriceType.value
                req.stopLossPrice = priceIn
                req.stopLossAmount = amountIn
            }

            else -> {
                req.takeProfitType = dialog.tpPriceType.value
                req.takeProfitPrice = priceIn
                req.takeProfitAmount = amountIn
            }
        }
    }
}
