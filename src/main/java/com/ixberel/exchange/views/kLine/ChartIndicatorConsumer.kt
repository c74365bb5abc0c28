/*
 * Routes a value picked in a chart settings dialog into holders the caller owns, with mode
 * choosing how the value is read. Modes 0 and 1 read the result as an index into the owning
 * TradeChartView's main or secondary indicator items and append that item's indicator to target.
 * Any other mode reads a KLineSetEntity and writes its value into one of two Ref holders.
 */
package com.ixberel.exchange.views.kLine

import com.ixberel.exchange.views.kLine.klineView.indicator.ChartIndicator
import com.ixberel.exchange.views.kLine.set.KLineSetEntity
import kotlin.jvm.internal.Ref
import java.io.Serializable
import java.util.function.Consumer

class ChartIndicatorConsumer(
    val target: Serializable,
    val owner: Any,
    val mode: Int
) : Consumer<Any?> {

    override fun accept(result: Any?) {
        when (mode) {
            0 -> {
                val selectedIndex = result as Int
                val selectedIndicator =
                    (owner as TradeChartView).mainIndicatorItems[selectedIndex].indicator

                (target as ArrayList<ChartIndicator?>).add(selectedIndicator)
            }

            1 -> {
                val selectedIndex = result as Int
                val selectedIndicator =
                    (owner as TradeChartView).secondIndicatorItems[selectedIndex].indicator

                (target as ArrayList<ChartIndicator?>).add(selectedIndicator)
            }

            else -> {
                // In this mode owner is a Ref rather than a view. Only the names "Mult" and "low",
                // matched ignoring case, are stored, and any other name is dropped.
                val (setName, setValue) = result as KLineSetEntity

                if ("Mult".equals(setName, ignoreCase = true)) {
                    (target as Ref.ObjectRef<Int?>).element = setValue
                } else if ("low".equals(setName, ignoreCase = true)) {
                    (owner as Ref.ObjectRef<Int?>).element = setValue
                }
            }
        }
    }
}
