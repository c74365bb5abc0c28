/*
 * An event with a nullable source class and a message that getTarget returns; the two-argument
 * constructor runs the empty one, then sets both.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.Event

class PasskeyNoticeEvent() : Event {
    constructor(fromClass: Class<*>?, message: String?) : this() { this.fromClass = fromClass; this.message = message }

    @JvmField var fromClass: Class<*>? = null
    override fun getFromClass() = fromClass
    var message: String? = null
    override fun getTarget(): String? = message

}
