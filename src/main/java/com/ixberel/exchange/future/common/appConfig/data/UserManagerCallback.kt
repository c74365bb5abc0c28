package com.ixberel.exchange.future.common.appConfig.data

import com.ixberel.exchange.netWork.longNetWork.WebSocketManager

/**
 * Any user callback from the WebSocket manager ends this session through logout. It is also the
 * session listener the WebSocket manager hands user channel pushes to.
 */
class UserManagerCallback(val owner: UserSessionManager) : WebSocketManager.UserManagerCallBack, UserSessionListener {
    override val userSessionManager get() = owner
    override fun onCallBack() {
        owner.logout()
    }
    override fun logout() = owner.logout()
}
