/*
 * Passes a socket ping tick only while webSocketManager.isConnected is true; it is the fourth
 * filter of the ping stream.
 */
package com.ixberel.exchange.future.common.appConfig.data

import io.reactivex.rxjava3.functions.Predicate

internal class WebSocketPingConnectedPredicate(val owner: UserSessionManager): Predicate<Long> {
    override fun test(t: Long): Boolean {
        return owner.webSocketManager.isConnected
    }
}
