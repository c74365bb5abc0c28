/*
 * View event reporting a page's loading visibility for a target. Its sender class is fixed, so
 * under EventManager's from-class check it reaches only observers registered with
 * ArchitectureLoadingAnyFromClass.
 */
package com.ixberel.exchange.core.event

import com.ixberel.exchange.core.network.entity.ArchitectureLoadingAnyFromClass

/**
 * 页面loading监听
 */
class ArchitectureLoadingEvent(target:String?,public val visible:Boolean):ViewEvent() {
    init { this.target = target }
    override fun getTarget(): String? {
        return target
    }

    override fun getFromClass(): Class<*> {
        return ArchitectureLoadingAnyFromClass::class.java
    }
}
