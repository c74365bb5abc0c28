/*
 * Carries the items for a splash dialog on the home page, plus an optional fragment factory. The
 * origin class is set only by the secondary constructor; when it is not set, getFromClass falls
 * back to HomePageVm.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.DialogEvent
import com.ixberel.exchange.future.home.ui.fragment.HomeMainFragmentFactory
import com.ixberel.exchange.future.home.ui.viewmodel.HomePageVm

class BaseSplashDialogEvent(val items: MutableList<*>?) : DialogEvent() {
    var fragmentFactory:HomeMainFragmentFactory? = null
    private var sourceClass: Class<*>? = null
    /**
     * toMutableList builds a new list, so later changes to the caller's list do not reach items; a
     * null list stays null.
     */
    constructor(from: Class<*>, items: List<*>?) : this(items?.toMutableList()) { sourceClass = from }
    override fun getFromClass(): Class<*> {
        // Null only when the primary constructor was used.
        return sourceClass ?: HomePageVm::class.java
    }
}
