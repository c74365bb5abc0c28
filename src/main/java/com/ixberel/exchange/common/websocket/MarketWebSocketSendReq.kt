/*
 * Request body serialized to JSON: a request id plus its subscription entries.
 */
package com.ixberel.exchange.common.websocket

import androidx.annotation.Keep

@Keep
data class MarketWebSocketSendReq(
    var requestId: String,
    var subscribeInfos: List<SubscribeInfo>
)
