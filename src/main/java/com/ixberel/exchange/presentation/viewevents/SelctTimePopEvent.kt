/*
 * A ViewEvent carrying optional start and end times and a callback that receives the selected
 * start and end as nullable Long values.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.ViewEvent

class SelctTimePopEvent(from: Class<*>):ViewEvent(){
    @JvmField val fromClass = from
    override fun getFromClass() = fromClass
    var startTime: Long? = null
    var endTime: Long? = null
    var onTimeSelected: ((startTimeMillis: Long?, endTimeMillis: Long?) -> Unit)? = null
}
