/*
 * Login outcome event with a mutable target class and tag, an optional LoginFinalRsp result, and a
 * Type that defaults to Success unless set to Failure or SessionExpired.
 */
package com.ixberel.exchange.core.network.entity

import com.ixberel.exchange.common.user.userTokenInfo.LoginFinalRsp
import com.ixberel.exchange.core.event.ComponentEvent

class LoginEvent : ComponentEvent() {
    @JvmField
    var targetClass: Class<*>? = null
    @JvmField
    var eventTag: String? = null
    var loginResult: LoginFinalRsp? = null
    var type = Type.Success
    enum class Type { Success, Failure, SessionExpired }
    override fun getTargetClass(): Class<*>? {
        return targetClass
    }

    override fun getEventTag(): String? {
        return eventTag
    }
}
