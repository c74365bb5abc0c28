/*
 * Handles the change-nickname response for NicknameChangeVm and ends the loading state on both
 * paths. An error shows its message on ModifyNickAct. Any result, whatever its content, posts a
 * FinishActivityEvent that targets ModifyNickAct.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.personal.ui.activity.ModifyNickAct
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent

class NicknameChangeObserver(
    private val viewModel: NicknameChangeVm,
    exceptionManager: ExceptionManager
) : WebRequestObserver<Any>(exceptionManager) {

    override fun handleError(errorData: ErrorData) {
        // Base handling runs first, then loading is cleared before the error event is posted.
        super.handleError(errorData)
        viewModel.setLoading(false)
        viewModel.eventManager.postEvent(
            ShowMessageUtilEvent(
                NicknameChangeVm::class.java,
                errorData.errorMessage,
                NoticeTipType.ERROR
            ).apply { this.target = ModifyNickAct::class.java.name }
        )
    }

    override fun onResult(result: Any?) {
        viewModel.setLoading(false)
        // The result value is not inspected; reaching onResult alone closes the page.
        viewModel.eventManager.postEvent(
            FinishActivityEvent(
                NicknameChangeVm::class.java,
                ModifyNickAct::class.java.name
            )
        )
    }
}
