/*
 * Posts a loading event through the EventManager, targeted at the ArchitectureLoadingAnyToClass
 * class name.
 */
package com.ixberel.exchange.core.network.utils

import com.ixberel.exchange.core.event.ArchitectureLoadingEvent
import com.ixberel.exchange.core.event.EventManager
import com.ixberel.exchange.core.network.entity.ArchitectureLoadingAnyToClass
import com.ixberel.exchange.core.utils.ExceptionManager

class ReqManager(
    exceptionManager: ExceptionManager,
    val eventManager: EventManager
) {
    /**
     * Posts nothing when isLoading is false; showLoading only sets the event's visible flag.
     */
    public fun postLoadingEvent(isLoading: Boolean, showLoading: Boolean) {
        if (isLoading) {
            val event = ArchitectureLoadingEvent(
                target = ArchitectureLoadingAnyToClass::class.java.name,
                visible = showLoading
            )
            eventManager.postEvent(event)
        }
    }
}
