/*
 * Handles the result of a transfer submission. Any success result is ignored apart from posting a
 * FinishActivityEvent addressed to the fragment's class name. A failure first goes through the
 * base error handling, then its message is shown as an ERROR notice.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent

class SubTransferCommitObserver(
    private val viewModel: SubTransferFragmentViewModle,
    exceptionManager: ExceptionManager
) :
    WebRequestObserver<Any>(exceptionManager) {
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        viewModel.showNotice(errorData.errorMessage, NoticeTipType.ERROR)
    }

    override fun onResult(result: Any?) {
        val finishDialogEvent =
            FinishActivityEvent(viewModel.viewModelClass, viewModel.fragmentClass.name)
        viewModel.eventManager.postEvent(finishDialogEvent)
    }
}
