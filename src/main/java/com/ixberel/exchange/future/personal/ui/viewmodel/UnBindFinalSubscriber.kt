/*
 * Maps the unbind response onto ThirdPartyBindingVm. Both paths first hide the loading indicator.
 * Then comes either a success tip with a list reload, or the server's error message as a tip, for
 * every error code alike.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent

/** Result of the unbind request: success closes the verification (onFirstSend), tips and reloads the list; errors are tipped. */
class UnBindFinalSubscriber(
    private val vm: ThirdPartyBindingVm,
    private val event: VerifyThreeCodeEvent,
    exceptionManager: ExceptionManager,
) : WebRequestObserver<Any>(exceptionManager) {
    override fun onResult(result: Any?) {
        vm.showLoading(false)
        // Verification is closed before the tip is shown and before getData reloads the list.
        event.onFirstSend?.invoke()
        vm.showTip(vm.mStringsManager.getOnlineString(vm.context, R.string.google_unbind_success), NoticeTipType.SUCCESS)
        vm.getData()
    }

    override fun handleError(errorData: ErrorData) {
        // Unlike the bind result, no error code here leads to a dialog.
        super.handleError(errorData)
        vm.showLoading(false)
        vm.showTip(errorData.errorMessage, NoticeTipType.ERROR)
    }
}
