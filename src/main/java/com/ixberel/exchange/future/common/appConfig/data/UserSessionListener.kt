package com.ixberel.exchange.future.common.appConfig.data

/** What WebSocketManager calls back on for user channel pushes and for a session the server ended. */
interface UserSessionListener {
    val userSessionManager: UserSessionManager
    fun logout()
}
