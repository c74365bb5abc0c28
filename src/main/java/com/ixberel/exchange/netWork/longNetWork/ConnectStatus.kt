/*
 * Four connection states, declared in order from CONNECTING through CLOSED.
 */
package com.ixberel.exchange.netWork.longNetWork

enum class ConnectStatus {
    CONNECTING,
    CONNECTED,
    OPENED,
    CLOSED,
}
