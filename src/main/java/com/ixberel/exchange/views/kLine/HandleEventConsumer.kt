/*
 * Reacts only to EndDrawLineEvent, by dismissing the guide popup and resetting the tool buttons.
 * Any other Event is ignored, and a non-Event item throws on the cast.
 */
package com.ixberel.exchange.views.kLine

import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.views.kLine.util.EndDrawLineEvent

internal class HandleEventConsumer(
    private val chartView: TradeChartView,
) : io.reactivex.rxjava3.functions.Consumer<Any> {
    override fun accept(t: Any) {
        t as Event
        with(chartView) {
            when (t) {
                is EndDrawLineEvent -> {
                    guidePopup?.dismiss()
                    resetToolButtons()
                }
            }
        }
    }
}
