/*
 * Web request observer built on a null exception manager and a protected no-argument constructor;
 * on error the base class handles errorData first.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData

class WhitelistSwitchObserverTwo protected constructor() : WebRequestObserver<Any>(null) {
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        throw NullPointerException()
    }

    override fun onResult(t: Any?) {
        throw NullPointerException()
    }
}
