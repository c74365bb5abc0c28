/*
 * Passes a socket ping tick only when networkStateSubject currently holds false; a null value also
 * fails the test.
 */
package com.ixberel.exchange.future.common.appConfig.data

import io.reactivex.rxjava3.functions.Predicate

internal class WebSocketPingLoginStatePredicate(val owner: UserSessionManager): Predicate<Long> {
    override fun test(t: Long): Boolean {
        return owner.webSocketManager.networkStateSubject.value == false
    }
}
