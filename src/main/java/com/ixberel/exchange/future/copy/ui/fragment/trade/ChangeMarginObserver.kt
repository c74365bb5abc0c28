/*
 * Observes the margin-change request; success neither shows a message nor reloads data, and
 * failure and completion fall through to the base WebRequestObserver handling with the given
 * ExceptionManager.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class ChangeMarginObserver(manager: ExceptionManager) : WebRequestObserver<Any>(manager) {
    override fun onSuccess(data: Any?) {

    }

    override fun onFailure(errorData: ErrorData) {
        super.onFailure(errorData)
    }

    override fun onComplete() {
        super.onComplete()
    }
}
