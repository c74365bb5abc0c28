/*
 * Runs the actions for a CopyTradeFastClosePositionPop: kind 0 closes it, and kind 1 closes it and
 * then confirms through the callback. Any other kind estimates the profit of closing at the mark
 * price and shows it in sizeText. That estimate combines average_price and mark_price, times the
 * absolute position size. It is kept for Buy and negated for any other direction.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.utils.NumberUtils
import kotlin.math.abs

class FastClosePositionClickAction(
    val pop: CopyTradeFastClosePositionPop,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?): Unit {
        when (kind) {
        0 -> {
                    pop.dismissAllowingStateLoss()
                }

        1 -> {
                    pop.dismissAllowingStateLoss()
                    // Dismiss runs before onConfirm. When callBack is null, only the dismiss
                    // happens.
                    pop.callBack?.onConfirm()
                }

        else -> {

                    var marketData =
                        pop.mMarketManager.perpetualManager.marketDataMap
                            .get(pop.mData.instrument_name)
                    // Nothing is updated when the instrument has no market data.
                    marketData?.let { it ->
                        // 按标记价估算平仓盈亏
                        val pnl = NumberUtils.multiplyStringByDouble(
                            NumberUtils.subtractStringFromDouble(
                                pop.mData.average_price, it.mark_price.toString()
                            ), abs(pop.mData.size)
                        )
                        var realPnl =
                            if (pop.mData.direction == MakeOrderDir.Buy.type) {
                                NumberUtils.multiplyStrings("1", pnl)
                            } else {
                                NumberUtils.multiplyStrings("-1", pnl)
                            }
                        // The text colour comes from the value of realPnl. The label is prefixed
                        // with ≈, and a null instrument makes the currency part read "null".
                        pop.mBinding.sizeText.setTextColor(pop.colorManager.getColorByValue(realPnl))
                        pop.mBinding.sizeText.text =
                            "≈" + pop.mStringManager.showWithAccuracy(4, realPnl) + " " + pop.instrument?.base_currency
                    }
                }

        }
        return Unit
    }

}
