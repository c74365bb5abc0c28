/*
 * Observes one code-check request for either the email input or the TFA input, chosen by mode, and
 * writes the outcome into the shared VerifyTwoCodeDialogViewNewModle. An error shows a tip and
 * resets that input's status views. A success stores the ticket and the pass flag for that input
 * only. The dialog's verifyCallback fires with a success VerifyCallbackData once every code its
 * verify type needs has passed. With EmailAndTFACode, that means two results, one per mode, must
 * both succeed.
 */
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

class StepCheckCodeObserver(
    private val viewModel: VerifyTwoCodeDialogViewNewModle,
    private val mode: VerifyTwoCodeDialogViewNewModle.TFAOrEmail,
    exceptionManager: ExceptionManager
) : WebRequestObserver<StepCheckRsp>(exceptionManager) {
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        // The tip shows the server's error message, and then only the status views of the input
        // being checked are reset.
        viewModel.showTip(errorData.errorMessage, NoticeTipType.ERROR)
        when(mode){
            VerifyTwoCodeDialogViewNewModle.TFAOrEmail.Email->{
                // Hides the spinner, marks the code as not right and shows the status layout, so
                // the failed state stays visible.
                viewModel.emailProgressVisibility.set(View.GONE)
                viewModel.emailCodeRightStatus.set(false)
                viewModel.emailStatusLayoutVisibility.set(View.VISIBLE)
                // The status is cleared only on API level 31 and above; on lower levels the
                // earlier value stays.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                    viewModel.emailCodeStatus.set(null)
                }
            }
            VerifyTwoCodeDialogViewNewModle.TFAOrEmail.TFA->{
                viewModel.tfaProgressVisibility.set(View.GONE);
                viewModel.tfaCodeRightStatus.set(false);
                viewModel.tfaStatusLayoutVisibility.set(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                    viewModel.tfaCodeStatus.set(null)
                }
            }
        }
    }

    override fun onResult(result: StepCheckRsp?) {
        val stepCheckRsp = result
        // The ticket is overwritten on every result and becomes an empty string when the response
        // has none.
        viewModel.ticket = stepCheckRsp?.ticket?: ""
        when(mode){
            VerifyTwoCodeDialogViewNewModle.TFAOrEmail.TFA->{
                // In TFA mode only googleCodePassed is updated; vcodePassed keeps its earlier
                // value.
                viewModel.googleCodePassed = stepCheckRsp?.googleCodePassed?: false
                viewModel.tfaStatusLayoutVisibility.set(View.VISIBLE)
                viewModel.tfaProgressVisibility.set(View.GONE)
                // The action layout is hidden only on a pass, so after a failure it stays
                // available for another try.
                if (stepCheckRsp?.googleCodePassed == true){
                    viewModel.tfaActionLayoutVisibility.set(View.GONE)
                }
            }
            VerifyTwoCodeDialogViewNewModle.TFAOrEmail.Email->{
                viewModel.vcodePassed = stepCheckRsp?.vcodePassed?: false
                viewModel.emailStatusLayoutVisibility.set(View.VISIBLE)
                viewModel.emailProgressVisibility.set(View.GONE)
                if (viewModel.vcodePassed){
                    // A passed email code cancels the running countdown subscription, if there is
                    // one, before the action layout is hidden.
                    viewModel.countdownSubscriber?.let { SubscriptionHelper.cancel(it) }
                    viewModel.emailActionLayoutVisibility.set(View.GONE)
                }
            }
        }
        // Every branch below builds the same success payload, but only when the response carries a
        // non-null ticket. A null ticket sends no callback, even when the codes passed.
        if (viewModel.supportVerifyBean.verifyType == VerifyType.EmailAndTFACode){
            // Example: the email check passes first (vcodePassed true, googleCodePassed false), so
            // no callback fires. The TFA check passes later, and that second result fires the
            // callback with its own ticket.
            if (viewModel.googleCodePassed && viewModel.vcodePassed){
                // For BizType_TfaActivateOne, passing both codes sends no callback from this
                // observer.
                if (viewModel.bizType != BizType.BizType_TfaActivateOne) {
                    stepCheckRsp?.ticket?.let {
                        val callBackData = VerifyCallbackData(
                            viewModel.dialogView,
                            viewModel.supportVerifyBean,
                            it
                        )
                        // The payload carries the view model's requestId and verifyResult along
                        // with the dialog view, the supportVerifyBean and the ticket.
                        callBackData.requestId = viewModel.requestId
                        callBackData.verifyResult = viewModel.verifyResult
                        callBackData.isSuccess = true
                        viewModel.verifyCallback?.invoke(callBackData)
                    }
                }
            }
        }else{
            // With TFACode alone, only the TFA pass flag decides whether the callback fires.
            if (viewModel.supportVerifyBean.verifyType == VerifyType.TFACode){
                if(viewModel.googleCodePassed) {
                    stepCheckRsp?.ticket?.let {
                        val callBackData = VerifyCallbackData(
                            viewModel.dialogView,
                            viewModel.supportVerifyBean,
                            it
                        )
                        callBackData.requestId = viewModel.requestId
                        callBackData.verifyResult = viewModel.verifyResult
                        callBackData.isSuccess = true
                        viewModel.verifyCallback?.invoke(callBackData)
                    }
                }
            }else{
                // Verify types other than these three update the flags and views but never invoke
                // the callback here.
                if (viewModel.supportVerifyBean.verifyType == VerifyType.Email){
                    if (viewModel.vcodePassed) {
                        stepCheckRsp?.ticket?.let {
                            val callBackData = VerifyCallbackData(
                                viewModel.dialogView,
                                viewModel.supportVerifyBean,
                                it
                            )
                            callBackData.requestId = viewModel.requestId
                            callBackData.verifyResult = viewModel.verifyResult
                            callBackData.isSuccess = true
                            viewModel.verifyCallback?.invoke(callBackData)
                        }
                    }
                }
            }
        }
    }
}
