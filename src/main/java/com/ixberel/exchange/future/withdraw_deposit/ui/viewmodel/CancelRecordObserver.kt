package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData

/**
 * The class is final and its constructor protected, so only the class itself can create instances.
 */
class CancelRecordObserver protected constructor() : WebRequestObserver<Any>(null) {
    override fun onError(errorData: ErrorData) {
        super.onError(errorData)
        throw NullPointerException()
    }

    override fun onSuccess(o: Any?) {
        throw NullPointerException()
    }
}
