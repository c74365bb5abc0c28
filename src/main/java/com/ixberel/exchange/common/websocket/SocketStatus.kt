package com.ixberel.exchange.common.websocket

/** Connection state of a socket: -1 closed, 0 connecting, 1 open. */
class SocketStatus {
    var status = -1
    var connectionStatusInt: Int get() = status; set(value) { status = value }
    var code: Int get() = status; set(value) { status = value }
}
