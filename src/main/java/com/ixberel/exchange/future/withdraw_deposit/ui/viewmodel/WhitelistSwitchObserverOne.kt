/*
 * Web request observer that passes a null exception manager to its base class; errors reach the
 * base handler before this class's own code.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData

class WhitelistSwitchObserverOne protected constructor() : WebRequestObserver<Any>(null) {
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        throw NullPointerException()
    }

    override fun onResult(t: Any?) {
        throw NullPointerException()
    }
}
