/*
 * Handles the response to a request tied to a VerifyThreeCodeEvent on the third-party binding
 * screen and reports back through ThirdPartyBindingVm. On success it shows a tip and reloads the
 * binding list. On failure it either opens the binding-code dialog or shows the server error and
 * calls the event's codeConfig.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent

class BindGoogleFinalObserver(

    val vm: ThirdPartyBindingVm,
    val event: VerifyThreeCodeEvent,
    exceptionManager: ExceptionManager
) : WebRequestObserver<Any>(exceptionManager) {

    override fun onResult(data: Any?) {
        vm.showTip(
            vm.mStringsManager.getOnlineString(vm.context, R.string.general_9735),
            NoticeTipType.SUCCESS
        )
        vm.showLoading(false)
        // After the success tip and loading-off events, onFirstSend is invoked on the event, and
        // then getData fetches the binding rows again.
        event.onFirstSend?.invoke()
        vm.getData()
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        vm.showLoading(false)
        // super.handleError always runs first. The two code branches both invoke onFirstSend and
        // pass the server-supplied userEmail to showBindingCodeDialog. Any other code gets an
        // error tip instead.
        when (errorData.code) {
            "2013"->{
                event.onFirstSend?.invoke()
                ThirdPartyBindingVm.showBindingCodeDialog(vm,errorData.code,errorData.userEmail )
            }
            "2014","3013" -> {
                event.onFirstSend?.invoke()
                ThirdPartyBindingVm.showBindingCodeDialog(vm,errorData.code,errorData.userEmail )
            }
            else -> {
                vm.showTip(errorData.errorMessage, NoticeTipType.ERROR)
                event.codeConfig?.invoke(false,true,false)
            }
        }
    }

}
