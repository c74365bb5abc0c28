/*
 * Handles the response to a request tied to a VerifyThreeCodeEvent on the third-party binding
 * screen and reports through ThirdPartyBindingVm. On success it hides loading, shows a success
 * tip, invokes onFirstSend and reloads the list with getData.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent

class UnBindFinalObserver(
    private val vm: ThirdPartyBindingVm,
    private val event: VerifyThreeCodeEvent,
    exceptionManager: ExceptionManager
) : WebRequestObserver<Any>(exceptionManager) {

    override fun onResult(data: Any?) {
        vm.showLoading(false)
        vm.showTip(
            vm.mStringsManager.getOnlineString(vm.context, R.string.general_9739),
            NoticeTipType.SUCCESS
        )
        event.onFirstSend?.invoke()
        vm.getData()

    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        vm.showLoading(false)
        // Every error gets the same handling and no code is inspected: loading off, the server
        // message as an error tip, and codeConfig(false, true, false) on the event.
        vm.showTip(errorData.errorMessage, NoticeTipType.ERROR)
        event.codeConfig?.invoke(false,true,false)
    }

}
