/*
 * View event carrying an optional message fixed at construction, always targeted at
 * UserSessionManager.
 */
package com.ixberel.exchange.core.network.entity

import com.ixberel.exchange.core.event.ViewEvent
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager

class NonCompliantPositionDialogEvent(val message: String?) : ViewEvent() {
    override fun getTargetClass(): Class<*>? {
        return UserSessionManager::class.java
    }
}
