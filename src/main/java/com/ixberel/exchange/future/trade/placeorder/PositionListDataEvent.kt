/*
 * Event carrying a position list, aimed at a settable tag, that reports the given class, cast, as
 * its source activity.
 */
package com.ixberel.exchange.future.trade.placeorder

import android.app.Activity
import com.ixberel.exchange.core.event.Event

class PositionListDataEvent(private val eventClass: Class<*>?, val positionDataList: ArrayList<*>) :
    Event {
    var tag: String? = null

    override fun getTarget(): String? = tag
    override fun getFromClass(): Class<out Activity?>? = eventClass as Class<out Activity?>?

}
