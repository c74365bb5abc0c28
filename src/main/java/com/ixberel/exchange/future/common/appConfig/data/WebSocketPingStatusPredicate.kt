/*
 * Passes a socket ping tick only when connectionStatus currently holds 0; any other value, or
 * null, blocks it.
 */
package com.ixberel.exchange.future.common.appConfig.data

import io.reactivex.rxjava3.functions.Predicate

internal class WebSocketPingStatusPredicate(val owner: UserSessionManager): Predicate<Long> {
    override fun test(t: Long): Boolean {
        return owner.webSocketManager.connectionStatus.value == 0
    }
}
