/*
 * Sends a /private/ping request with no body over the socket for each tick that passed every
 * filter.
 */
package com.ixberel.exchange.future.common.appConfig.data

import io.reactivex.rxjava3.functions.Consumer

internal class WebSocketPingConsumer(val owner: UserSessionManager): Consumer<Long> {
    override fun accept(t: Long) {
        owner.webSocketManager.sendRequest("ping", "/private/ping", null)
    }

}
