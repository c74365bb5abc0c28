/*
 * View event whose key is the deep-link string, possibly null, and whose source class is always
 * DeepLinkUseCase. extras can carry an optional Bundle.
 */
package com.ixberel.exchange.presentation.viewevents

import android.os.Bundle

import com.ixberel.exchange.core.event.ViewEvent
import com.ixberel.exchange.manager.DeepLinkUseCase

class StartMainAtyEvent(private val deepLink: String?) : ViewEvent()  {
    var extras: Bundle? = null
    override fun getKey(): String? {
        return deepLink
    }

    override fun getFromClass(): Class<*> {
        return DeepLinkUseCase::class.java
    }
}
