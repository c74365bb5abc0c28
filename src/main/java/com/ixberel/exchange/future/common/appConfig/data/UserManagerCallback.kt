package com.ixberel.exchange.future.common.appConfig.data

import com.ixberel.exchange.netWork.longNetWork.WebSocketManager

/**
 * Any user callback from the WebSocket manager ends this session through logout.
 */
class UserManagerCallback(val owner: UserSessionManager) : WebSocketManager.UserManagerCallBack {
    override fun onCallBack() {
        owner.logout()
    }
}
