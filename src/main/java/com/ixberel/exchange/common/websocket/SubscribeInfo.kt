/*
 * Describes one market subscription entry inside a request; key returns name.
 */
package com.ixberel.exchange.common.websocket

import androidx.annotation.Keep

@Keep
data class SubscribeInfo(
    val instrId: String,
    var method: String,
    val name: String,
    val type: String
) {
    val key: String get() {
        return name
    }
}
