/*
 * Handles taps in the fast-close-position pop by kind: 0 dismisses it, 1 dismisses it and reports
 * the close through callBack.onClosed, and any other kind recomputes an estimated profit or loss
 * shown in sizeText. The estimate uses the instrument's mark price from demo market data and
 * writes nothing when the instrument has no market entry.
 */
package com.ixberel.exchange.future.demotrading.ui.widget

import android.widget.ImageView
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import kotlin.math.abs

class FastClosePositionClickHandler(
    private val pop: DemoTradeFastClosePositionPop,
    private val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(arg: Any) {
        when (kind) {
            0 -> {
                val fragment = arg as ImageView
                pop.dismissAllowingStateLoss()
            }

            1 -> {
                val fragment = arg as CustomTextView
                // The pop is dismissed before onClosed is called, so the callback runs with the
                // pop already closing.
                pop.dismissAllowingStateLoss()
                pop.callBack.onClosed()
            }

            else -> {
                val instrumentName = arg as Long
                pop.let {
                    // 按标记价格估算平仓盈亏
                    val data = pop.mMarketManager.demoMarketManager.marketDataMap
                    val mData = pop.mData
                    val marketData = data[mData.instrument_name]
                    if (marketData != null) {
                        val closePrice = marketData.mark_price.toString()

                        // 盈亏计算  浮动盈亏 （平仓行情-开仓均价)*持仓数量  |  (开仓均价-平仓行情)*持仓数量
                        val b = NumberUtils.subtractStringFromDouble(mData.average_price, closePrice)
                        // The price difference is scaled by the absolute position size and then
                        // signed by direction, e.g. a difference of 5 with size -2 gives 10, which
                        // stays 10 for "buy" and becomes -10 otherwise.
                        val text = NumberUtils.multiplyStringByDouble(b, abs(mData.size))
                        val s = if (mData.direction == "buy") {
                            NumberUtils.multiplyStrings("1", text)
                        } else {
                            NumberUtils.multiplyStrings("-1", text)
                        }

                        // The colour comes from colorFor on the signed result, and the text shows
                        // s at accuracy 4 with the base currency, prefixed by ≈ because it is a
                        // mark-price estimate.
                        pop.mBinding.sizeText.setTextColor(pop.lazyMarketManager.value.colorFor(s))
                        pop.mBinding.sizeText.text =
                            "≈" + pop.mStringManager.showWithAccuracy(
                                4,
                                s,
                            ) + " " + pop.instrument.base_currency
                    }
                }
            }
        }
    }
}
