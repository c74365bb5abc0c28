package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.partner.data.entity.PartnerSpotCommissionStatisticsRsp

/**
 * Passes results on as type 0, matching requestType 0. onComplete calls showLoading(false), which
 * posts a non-cancelable LoadingEvent.
 */
class CommonResultObserver(private val vm:PartnerCommissionListVm, manager: ExceptionManager) :
    WebRequestObserver<PartnerSpotCommissionStatisticsRsp>(manager) {

    override fun onResult(result: PartnerSpotCommissionStatisticsRsp?) {
        vm.handleResponse(result,0)
    }

    override fun onComplete() {
        vm.showLoading(false)
    }
}
