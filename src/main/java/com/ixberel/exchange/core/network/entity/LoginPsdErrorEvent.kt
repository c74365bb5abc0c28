/*
 * Secondary constructor stores the sender in the inherited from field; target class is always
 * null.
 */
package com.ixberel.exchange.core.network.entity

import com.ixberel.exchange.core.event.ViewEvent

class LoginPsdErrorEvent() : ViewEvent() {
    constructor(from: Class<*>) : this() { this.from = from }
    override fun getTargetClass(): Class<*>? {
        return null
    }
}
