/*
 * Web request observer for DemoListData, created with a null argument, whose onResult and
 * handleError both throw NullPointerException, so neither a result nor an error completes
 * normally.
 */
package com.ixberel.exchange.demo.ui.viewmodel

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.demo.data.entity.DemoListData

class DemoViewModelLoadFailedHandling1 protected constructor() : WebRequestObserver<DemoListData>(null) {
    override fun onResult(t: DemoListData?) {
        throw NullPointerException()
    }

    override fun handleError(errorData: ErrorData) {
        throw NullPointerException()
    }
}
