/*
 * Handles the queryByTeacherId reply for TeacherDetailVm. On error it first lets
 * WebRequestObserver do its own handling. Then, when a message is present, it posts an ERROR-type
 * ShowMessageUtilEvent through the view model's eventManager. That event carries vm.vmClass as its
 * source and the activity class name as its target.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.copy.data.entity.QueryByTeacherIdRsp
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent

class TeacherDetailVmGetDataObserver(val vm: TeacherDetailVm, manager: ExceptionManager) : WebRequestObserver<QueryByTeacherIdRsp>(manager) {
    override fun onResult(value: QueryByTeacherIdRsp?) {
         
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        // When errorMessage is null, no event is posted and only the base handling has run.
        errorData.errorMessage?.let {
            val event = ShowMessageUtilEvent(
                vm.vmClass,
                message = it,
                noticeType= NoticeTipType.ERROR,
            )
            // The target is the fully qualified name taken from vm.actClass, which is
            // TeacherPortfolioInfoAct.
            event.target = vm.actClass.name
            vm.eventManager.postEvent(event)
        }
    }

    override fun onComplete() {

    }
}
