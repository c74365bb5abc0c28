/*
 * View event whose target class and event name are both null.
 */
package com.ixberel.exchange.demo.ui.event

import com.ixberel.exchange.core.event.ViewEvent

class ShowDemoErrorBannerEvent : ViewEvent() {
    override fun getTargetClass(): Class<*>? = null
    override fun getEventName(): String? = null
}
