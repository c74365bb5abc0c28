/*
 * Login banner view event, always targeted at ExceptionManager; bannerType stays -1 until set.
 */
package com.ixberel.exchange.core.network.entity

import com.ixberel.exchange.core.event.ViewEvent
import com.ixberel.exchange.core.utils.ExceptionManager

class LoginBannerEvent : ViewEvent() {
    var bannerType = -1

    override fun getTargetClass(): Class<*>? {
        return ExceptionManager::class.java
    }
}
