/*
 * Bus consumer registered by UserSessionManager. A LoginEvent with a non-null loginResult starts
 * setLoginValue; other events and null results are ignored.
 */
package com.ixberel.exchange.future.common.appConfig.data

import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.core.network.entity.LoginEvent

import io.reactivex.rxjava3.functions.Consumer

internal class LoginEventConsumer(val owner: UserSessionManager): Consumer<Event> {
    override fun accept(event: Event) {
        if (event is LoginEvent){
            event.loginResult?.let { owner.setLoginValue(it) }
        }
    }
}
