/*
 * Receives the HTTP ping reply. A result is ignored. An error is first handled by the base
 * observer, and when its code is the string 10000 it also calls webSocketManager.loginWithCookie
 * with the value stored under MMKVUtil.USER_TOKEN.
 */
package com.ixberel.exchange.future.common.appConfig.data

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil

class HttpPingObserver(val owner: UserSessionManager, exceptionManager: ExceptionManager) : WebRequestObserver<Any>(exceptionManager) {
    override fun onResult(t: Any?) {
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        if (errorData.code == "10000") {
            owner.webSocketManager.loginWithCookie(owner.mmkvManager.decodeString(MMKVUtil.USER_TOKEN))
        }
    }
}
