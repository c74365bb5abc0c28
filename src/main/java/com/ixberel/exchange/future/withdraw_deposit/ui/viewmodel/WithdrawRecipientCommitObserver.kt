/*
 * Handles the reply to a withdraw submission for the recipient screen and relays it to the
 * caller's own observer. On both success and error, the base WebRequestObserver handling runs
 * first and the parent observer second. After that, an error is routed by code to a password-reset
 * dialog, an analytics event or an error tip.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.WithDrawCommitReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.WithDrawCommitRsp
import com.ixberel.exchange.sensors.EmailVerificationCode_Error_Log
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity

/**
 * The parent accepts any supertype of WithDrawCommitRsp, so a broader observer can receive the
 * forwarded result.
 */
class WithdrawRecipientCommitObserver(private val parentObserver: WebRequestObserver<in WithDrawCommitRsp>,
                                      private val viewModel: WithdrawRecipientViewModel,
                                      private val fragmentManager: FragmentManager,
                                      private val commitReq: WithDrawCommitReq,
                                      private val activity: FragmentActivity,
    exceptionManager: ExceptionManager) : WebRequestObserver<WithDrawCommitRsp>(exceptionManager) {
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        parentObserver.handleError(errorData)
        // Codes are matched as strings, and each code produces exactly one of the three reactions.
        when (errorData.code){
            "4212" -> {
                val viewModel = viewModel
                val context = viewModel.ctx
                // Uses dialog style Six with three empty callbacks, so closing it does nothing
                // further. No error tip is shown for this code.
                CommonDialogNew(
                    CommonDialogNew.DialogShowStyle.Six,
                    DialogShowEntity(
                        viewModel.stringsManager.getOnlineString(context, R.string.security_password_reset_tips_title6),
                        viewModel.stringsManager.getOnlineString(context, R.string.security_password_reset_tips_invalid),
                    ).apply {
                        styleRes =R.style.dialog_new_message_center
                    },
                    true,
                    {},
                    {},
                    {},
                    "common",
                )
                    .show(fragmentManager, "")
            }

            "8000" -> {//专门给EmailVerificationCode_Error_Log埋点用的
                // Only logs the failure, with the request, endpoint path, code, message and
                // current time, and no tip is shown. The non-null assertion holds because this
                // branch matched "8000".
                viewModel.mFireBase.logEvent(
                    SensorsEventName.EmailVerificationCode_Error_Log,
                    EmailVerificationCode_Error_Log(
                        commitReq,
                        "/api/v1/private/withdraw",
                        errorData.code!!,
                        errorData.errorMessage,
                        System.currentTimeMillis(),
                    ),
                )
            }
            else -> {
                // Any other code, including null, falls here and shows the server message on the
                // given activity.
                viewModel.mMessageShowUtil.showTipForCode(activity, errorData.errorMessage, NoticeTipType.ERROR)
            }
        }
    }


    override fun onResult(result: WithDrawCommitRsp?) {
        super.onResult(result)
        parentObserver.onResult(result)
    }
}
