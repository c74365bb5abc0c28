/*
 * Contract that EventManager filters on: the receiver target name and the sender class.
 */
package com.ixberel.exchange.core.event

interface Event {
    fun getTarget():String?
    fun getFromClass(): Class<*>?
}
