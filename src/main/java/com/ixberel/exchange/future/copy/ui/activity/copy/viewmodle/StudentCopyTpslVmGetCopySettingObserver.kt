/*
 * Receives the stored take-profit/stop-loss settings for StudentCopyTpslVm. The result becomes the
 * view model's copiedProfileSetting, and bindSetting then refreshes every bound field from it.
 * Completion posts a non-cancelable loading event addressed to CopyStudentTPSlAct, and an error
 * shows the server's message after the base observer's handling.
 */
package com.ixberel.exchange.future.copy.ui.activity.copy.viewmodle

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.copy.data.entity.CopiedProfileSetRsp

/**
 * 获取设置信息订阅监听器
 */
class StudentCopyTpslVmGetCopySettingObserver(
    private val vm: StudentCopyTpslVm,
    exceptionManager: ExceptionManager,
) : WebRequestObserver<CopiedProfileSetRsp>(exceptionManager) {

    override fun onComplete() {
        // Same LoadingEvent type as the copy-settings screen, with cancelable fixed to false.
        val loadingEvent = LoadingEvent(vm.viewModelClass, vm.activityClass)
        loadingEvent.cancelable = false
        vm.eventManager.postEvent(loadingEvent)
    }

    /**
     * The settings must be stored before bindSetting runs, since it reads only
     * copiedProfileSetting; a null result leaves the fields as they were.
     */
    override fun onResult(result: CopiedProfileSetRsp?) {
        vm.copiedProfileSetting = result
        vm.bindSetting()
    }

    /**
     * Only a toast is posted here; copiedProfileSetting and the fields keep their earlier values.
     */
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        vm.showMessage(
            errorData.errorMessage,
            NoticeTipType.ERROR
        )

    }
}
