/*
 * Tab switch event reporting tabName as its target and tabClass as its source; both stay null
 * until set.
 */
package com.ixberel.exchange

import com.ixberel.exchange.core.event.Event

open class TabSwitchEventOgx : Event {
    @JvmField var tabName: String? = null
    @JvmField var tabLabel: String? = null
    @JvmField var tabClass: Class<*>? = null

    override fun getTarget(): String? = tabName
    override fun getFromClass(): Class<*>? = tabClass
}
