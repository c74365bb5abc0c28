/*
 * A view event holding tip text, which it reports as its target, with OrderLineManager as the
 * target class.
 */
package com.ixberel.exchange.views.kLine.orderline.positionLine

import com.ixberel.exchange.core.event.ViewEvent
import com.ixberel.exchange.views.kLine.orderline.crossLine.OrderLineManager

class TpslNoticeTipEvent(val tipText: String) : ViewEvent() {
    var detail: String = ""
    override fun getTarget(): String = tipText
    override fun getTargetClass(): Class<*> = OrderLineManager::class.java
}
