/*
 * Handles a request whose result is a String for a PartnerAddVm in the same way as the add
 * observer. Any result, even null, posts a finish event and then a confirmation success tip. An
 * error runs the base handling before its message is shown as an error tip.
 */
package com.ixberel.exchange.future.partner.ui.activity.viewmodle

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent

class UpdatePartnerObserver(
    val vm: PartnerAddVm,
    manager: ExceptionManager
) : WebRequestObserver<String>(manager) {

    override fun onResult(t: String?) {
        vm.eventManager.postEvent(
            FinishActivityEvent(
                fromClass = vm.fromClass,
                targetClass = vm.targetClass.name
            )
        )
        vm.showMessage(
            vm.mStringManager.getOnlineString(vm.context, R.string.app_confirmation_message),
            NoticeTipType.SUCCESS
        )
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        vm.showMessage(errorData.errorMessage, NoticeTipType.ERROR)
    }
}
