/*
 * Handles three kinds of events from the fast close-position pop, chosen by kind. Kind 0 is an
 * image click that only dismisses the pop. Kind 1 is a text click that dismisses it and then
 * reports the close through the pop's callback. Any other kind is a Long tick that refreshes the
 * estimated amount in sizeText. That refresh reads the instrument's mark price from the perpetual
 * market data map, combines it with the position's average price and absolute size, signs the
 * result by direction, then colours and formats it.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.widget.ImageView
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.databinding.PopFastClosePositionBinding
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import kotlin.math.absoluteValue

class FastClosePositionAction(private val pop: TradeFastClosePositionPop, private val kind: Int) : Function1<Any, Unit> {
    override fun invoke(sui: Any) {
        when (kind) {
            0 -> {
                // The cast only checks the argument type; an argument of another type throws
                // ClassCastException.
                val it = sui as ImageView
                pop.dismissAllowingStateLoss()
            }

            1 -> {
                val it = sui as CustomTextView
                // Dismiss runs before the callback, so the pop is already closing when
                // onFastClosePosition is called.
                pop.dismissAllowingStateLoss()
                pop.callBack.onFastClosePosition()
            }

            else -> {
                val it = sui as Long
                val marketData =
                    pop.mMarketManager.perpetualManager.marketDataMap.get(pop.mData.instrument_name)
                // Without market data for this instrument the label keeps its previous text and
                // colour.
                if (marketData != null) {
                    val markPrice = marketData.mark_price.toString()
                    // The price difference from NumberUtils.subtractStringFromDouble is multiplied
                    // by the absolute size, so a short size of -3 counts as 3.
                    var sizeValue =
                        NumberUtils.multiplyStringByDouble(
                            NumberUtils.subtractStringFromDouble(
                                pop.mData.average_price,
                                markPrice
                            ),
                            pop.mData.size.absoluteValue
                        )
                    val dir = pop.mData.direction
                    val makeOrderDir = MakeOrderDir.Buy
                    // A buy position keeps the sign and any other direction negates it; for
                    // example, a product of "6" stays 6 for buy and becomes -6 for sell, and that
                    // signed value picks the colour and is shown with accuracy 4 plus the base
                    // currency.
                    if (dir == "buy") {
                        sizeValue = NumberUtils.multiplyStrings("1", sizeValue)
                    } else {
                        sizeValue = NumberUtils.multiplyStrings("-1", sizeValue)
                    }
                    (pop.mBinding as PopFastClosePositionBinding).sizeText.setTextColor(
                        ((DialogValueProvider(pop, 18).invoke() as ColorManager).getColorByValue(sizeValue))
                    )
                    (pop.mBinding as PopFastClosePositionBinding).sizeText.text =
                        "≈" + pop.mStringManager.showWithAccuracy(
                            4,
                            sizeValue
                        ) + " " + pop.instrument.base_currency
                }
            }
        }
    }
}
