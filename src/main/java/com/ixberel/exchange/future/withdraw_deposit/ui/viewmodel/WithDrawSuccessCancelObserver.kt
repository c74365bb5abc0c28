/*
 * Observes the cancel request from the withdraw success screen. On success it posts a
 * FinishActivityEvent aimed at WithdrawSuccessAct. On failure it runs the base error handling and
 * posts an error message to that same screen, which stays open.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent

class WithDrawSuccessCancelObserver(
    private val viewModel: WithDrawSuccessViewModle,
    exceptionManager: ExceptionManager
    ) : WebRequestObserver<Any>(
   exceptionManager
) {
    /**
     * The response body is ignored, so any successful reply closes the screen.
     */
    override fun onResult(data: Any?) {

        //通知Activity关闭finish

        viewModel.eventManager.postEvent(FinishActivityEvent(
            viewModel.viewModelClass,
            viewModel.successActivityClass.name))
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)

        viewModel.eventManager.postEvent(
            ShowMessageUtilEvent(
            viewModel.viewModelClass,
            errorData.errorMessage,
            NoticeTipType.ERROR,
        ).apply {
            target = viewModel.successActivityClass.name
        }
        )
    }
}
