/*
 * Reacts to the outcome of an add-subordinate-partner request for a PartnerAddVm: any result, even
 * a null one, posts a finish event for the view model's screen and then a success tip with the
 * confirmation text, while an error first runs the base observer's handling and then shows its
 * message as an error tip.
 */
package com.ixberel.exchange.future.partner.ui.activity.viewmodle

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.partner.data.entity.AddSubordinatePartnerRsp
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent

class AddPartnerObserver(
    val vm: PartnerAddVm,
    manager: ExceptionManager
) : WebRequestObserver<AddSubordinatePartnerRsp>(manager) {

    override fun onResult(t: AddSubordinatePartnerRsp?) {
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
