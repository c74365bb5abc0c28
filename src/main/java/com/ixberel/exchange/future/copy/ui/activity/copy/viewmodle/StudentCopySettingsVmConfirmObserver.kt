/*
 * Handles the response to the copy request sent by StudentCopySettingsVm.confirm, reaching back
 * into that view model for strings, context, event identities and its event bus. Success shows a
 * success toast and asks CopyStudentSetAct to finish; an error shows the server's message.
 * Success, error and completion each post a loading event through setLoading.
 */
package com.ixberel.exchange.future.copy.ui.activity.copy.viewmodle

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.copy.data.entity.CopyPortfolioRsp
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent

/**
 * 确认创建跟单行为事件订阅监听器
 */
class StudentCopySettingsVmConfirmObserver(
    private val vm : StudentCopySettingsVm,
    exceptionManager: ExceptionManager,
) : WebRequestObserver<CopyPortfolioRsp>(exceptionManager) {

    /**
     * The loading event and the success toast are posted before the finish event, so both are sent
     * while the screen is still open.
     */
    override fun onResult(result: CopyPortfolioRsp?) {
        vm.setLoading(false)
        vm.showMessage(
            vm.mStringManager.getOnlineString(vm.context, R.string.toast_copy_follow_success),
            NoticeTipType.SUCCESS
        )
        val finishEvent = FinishActivityEvent(vm.viewModelClass, vm.activityClass.name)
        vm.eventManager.postEvent(finishEvent)
    }

    override fun onComplete() {
        vm.setLoading(false)
    }

    /**
     * The base observer handles the error first; then the screen gets a loading event and the
     * server's error text as an error toast.
     */
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        vm.setLoading(false)
        vm.showMessage(
            errorData.errorMessage,
            NoticeTipType.ERROR
        )
    }
}
