/*
 * Demo event carrying an optional string, with a null target and DemoViewModel as its origin for
 * every instance.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.demo.ui.viewmodel.DemoViewModel

class DemoViewModelEvent: Event {
    var demoString: String? = null
    override fun getTarget(): String? {
        return null
    }

    override fun getFromClass(): Class<*>? {
        return DemoViewModel::class.java
    }
}
