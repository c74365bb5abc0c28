/*
 * Reports whether the app moved to the foreground, with the sender always given as
 * BaseLaunchAppCore.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.baseConfig.BaseLaunchAppCore
import com.ixberel.exchange.core.event.ViewEvent

class AppForegroundEvent(
    val foreground: Boolean,
): ViewEvent() {
    /**
     * Fixed, whoever creates the event.
     */
    override fun getFromClass(): Class<*> {
        return BaseLaunchAppCore::class.java
    }
}
