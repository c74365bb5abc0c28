/*
 * Raises chart overlay layers in response to events: a MakeOrderEvent picks the order line, cross
 * line or price line layer by its operate type's ordinal, and a DrawLineEvent raises the drawing
 * layout and resets the cross line.
 */
package com.ixberel.exchange.views.kLine.klineView

import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.views.kLine.util.DrawLineEvent
import com.ixberel.exchange.views.kLine.util.MakeOrderEvent
import io.reactivex.rxjava3.functions.Consumer

internal class ChartEventConsumer<T : Any>(val chart: AdvancedKLineChart) : Consumer<T> {

    override fun accept(t: T) {
        // Every accepted item must be an Event, or this cast throws.
        val event = t as Event
        when (event) {
            is MakeOrderEvent -> {
                // matched by the position of the operate type in its enum
                when (event.operateType?.ordinal) {
                    // A null operate type, or ordinals 2, 3 or above 7, leaves every layer where
                    // it was.
                    0, 1, 4 -> {
                        chart.orderLineManager?.bringToFront()
                    }

                    5 -> {
                        chart.crossLineContainer?.bringToFront()
                    }

                    6 -> {
                        chart.priceLineManager?.bringToFront()
                    }

                    // The calls run in this order, so the cross line is raised last and ends
                    // frontmost among the three when they share a parent.
                    7 -> {
                        chart.orderLineManager?.bringToFront()
                        chart.priceLineManager?.bringToFront()
                        chart.crossLineContainer?.bringToFront()
                    }
                }
            }

            is DrawLineEvent -> {
                chart.drawFragLayout?.bringToFront()
                chart.crossLineContainer?.updateCrossLine(null, false, 0)
            }
        }
    }
}
