package com.ixberel.exchange.widget.popwindows.viewModel

import android.os.Build
import android.view.View
import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.VerifyType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyCallbackData
import com.ixberel.exchange.netWork.longNetWork.requestEntity.StepCheckRsp
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper

/**
 * Checks one code, chosen by mode. It invokes the dialog callback once every code the verify type
 * needs has passed.
 */
class StepCheckCodeObserver(
    private val viewModel: VerifyTwoCodeDialogViewNewModle,
    private val mode: VerifyTwoCodeDialogViewNewModle.TFAOrEmail,
    exceptionManager: ExceptionManager
) : WebRequestObserver<StepCheckRsp>(exceptionManager) {
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        viewModel.showTip(errorData.errorMessage, NoticeTipType.ERROR)
        when(mode){
            VerifyTwoCodeDialogViewNewModle.TFAOrEmail.Email->{
                viewModel.emailHintVisibility.set(View.GONE)
                viewModel.emailButtonEnabled.set(false)
                viewModel.emailErrorShown.set(true)
                // emailErrorBlock is cleared only on API 31 and later. Earlier versions keep its
                // value.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                    viewModel.emailErrorBlock.set(null)
                }
            }
            VerifyTwoCodeDialogViewNewModle.TFAOrEmail.TFA->{
                viewModel.tfaHintVisibility.set(View.GONE);
                viewModel.tfaButtonEnabled.set(false);
                viewModel.tfaErrorShown.set(true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                    viewModel.tfaErrorBlock.set(null)
                }
            }
        }
    }

    override fun onResult(result: StepCheckRsp?) {
        val stepCheckRsp = result
        // The ticket is overwritten on every result, as an empty string if absent.
        viewModel.ticket = stepCheckRsp?.ticket?: ""
        when(mode){
            VerifyTwoCodeDialogViewNewModle.TFAOrEmail.Email->{
                // In Email mode only googleCodePassed is updated; vcodePassed keeps its earlier
                // value.
                viewModel.googleCodePassed = stepCheckRsp?.googleCodePassed?: false
                viewModel.googleVisibility.set(View.VISIBLE)
                viewModel.googleHintVisibility.set(View.GONE)
                if (stepCheckRsp?.googleCodePassed == true){
                    viewModel.googleBlock.set(View.GONE)
                }
            }
            VerifyTwoCodeDialogViewNewModle.TFAOrEmail.TFA->{
                viewModel.vcodePassed = stepCheckRsp?.vcodePassed?: false
                viewModel.vcodeVisibility.set(View.VISIBLE)
                viewModel.vcodeHintVisibility.set(View.GONE)
                if (viewModel.vcodePassed){
                    // A passed vcode stops the resend countdown started by the email-send
                    // observers.
                    viewModel.countdownSubscriber?.let { SubscriptionHelper.cancel(it) }
                    viewModel.vcodeBlock.set(View.GONE)
                }
            }
        }
        // EmailAndTFACode needs both flags, and even then BizType_TfaActivateOne gets no callback
        // here.
        if (viewModel.getSupportVerifyBean().verifyType == VerifyType.EmailAndTFACode){
            if (viewModel.googleCodePassed && viewModel.vcodePassed){
                if (viewModel.getBizType() != BizType.BizType_TfaActivateOne) {
                    // No callback is made unless this response carries a ticket.
                    stepCheckRsp?.ticket?.let {
                        val callBackData = VerifyCallbackData(
                            viewModel.getDialog(),
                            viewModel.getSupportVerifyBean(),
                            it
                        )
                        // requestId and verifyResult are copied from the view model, so the caller
                        // sees the values current at completion.
                        callBackData.requestId = viewModel.requestId
                        callBackData.verifyResult = viewModel.verifyResult
                        callBackData.isSuccess = true
                        viewModel.callback?.invoke(callBackData)
                    }
                }
            }
        }else{
            // TFACode completes on googleCodePassed alone, and Email on vcodePassed alone.
            if (viewModel.getSupportVerifyBean().verifyType == VerifyType.TFACode){
                if(viewModel.googleCodePassed) {
                    stepCheckRsp?.ticket?.let {
                        val callBackData = VerifyCallbackData(
                            viewModel.getDialog(),
                            viewModel.getSupportVerifyBean(),
                            it
                        )
                        callBackData.requestId = viewModel.requestId
                        callBackData.verifyResult = viewModel.verifyResult
                        callBackData.isSuccess = true
                        viewModel.callback?.invoke(callBackData)
                    }
                }
            }else{
                if (viewModel.getSupportVerifyBean().verifyType == VerifyType.Email){
                    if (viewModel.vcodePassed) {
                        stepCheckRsp?.ticket?.let {
                            val callBackData = VerifyCallbackData(
                                viewModel.getDialog(),
                                viewModel.getSupportVerifyBean(),
                                it
                            )
                            callBackData.requestId = viewModel.requestId
                            callBackData.verifyResult = viewModel.verifyResult
                            callBackData.isSuccess = true
                            viewModel.callback?.invoke(callBackData)
                        }
                    }
                }
            }
        }
    }
}
