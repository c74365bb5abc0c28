/*
 * Observes the ticket-issuing request and updates the shared VerifyTwoCodeDialogViewNewModle. Both
 * outcomes clear its loading flag, and success stores the ticket.
 */
package com.ixberel.exchange.widget.popwindows.viewModel

import com.ixberel.exchange.baseConfig.VerifyType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.StepCheckRsp

class InitTicketObserver(private val viewModel: VerifyTwoCodeDialogViewNewModle, exceptionManager: ExceptionManager) : WebRequestObserver<StepCheckRsp>(exceptionManager) {
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        viewModel.setLoading(false)
    }

    override fun onResult(result: StepCheckRsp?) {
        val stepCheckRsp = result
        viewModel.setLoading(false)
        viewModel.ticket = stepCheckRsp?.ticket?: ""
        // Only the email-based types send a code as soon as the ticket is stored, so sendCode runs
        // after the ticket is set; other verify types send nothing here.
        if (viewModel.supportVerifyBean.verifyType == VerifyType.Email ||
            viewModel.supportVerifyBean.verifyType == VerifyType.EmailAndTFACode) {
            viewModel.sendCode()
        }
    }
}
