/*
 * Receives the result of saving take-profit/stop-loss settings from StudentCopyTpslVm. On success
 * it shows a success toast and asks CopyStudentTPSlAct to finish; on error it shows the server's
 * message after the base observer's handling. The response body is not read, and completion posts
 * nothing.
 */
package com.ixberel.exchange.future.copy.ui.activity.copy.viewmodle

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent

/**
 * 确认设置订阅监听器
 */
class StudentCopyTpslVmConfirmObserver(
    private val vm: StudentCopyTpslVm,
    exceptionManager: ExceptionManager,

    ) : WebRequestObserver<String>(exceptionManager) {

    /**
     * Unlike the copy-settings observer, no loading event is posted on completion.
     */
    override fun onComplete() {
    }

    override fun onResult(result: String?) {
        vm.showMessage(
            vm.mStringManager.getOnlineString(vm.context, R.string.toast_copy_operation_success),
            NoticeTipType.SUCCESS
        )
        val finishEvent =
            FinishActivityEvent(vm.viewModelClass, vm.activityClass.name)
        vm.eventManager.postEvent(finishEvent)
    }

    /**
     * Base handling runs first, then the server's error text is shown as an error toast; the
     * screen stays open.
     */
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        vm.showMessage(
            errorData.errorMessage,
            NoticeTipType.ERROR
        )
    }
}
