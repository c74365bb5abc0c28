/*
 * Handles the response to an add-withdrawal-address request sent after a verification step that
 * produced verifyData, and reports to AddAddressViewModle through events. It works like
 * AddressCommitObserver1 with two differences: an error also calls the verify event's codeConfig,
 * and a code "8000" error is logged with a request rebuilt from the view model's current fields
 * rather than with a ready-made map. Success runs onFirstSend, shows the localized toast and
 * closes WithdrawAddAddressAct.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyCallbackData
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.WithdrawAddAddressAct
import com.ixberel.exchange.netWork.longNetWork.requestEntity.WithDrawAddressAddReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.WithDrawAddressAddRsp
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.sensors.EmailVerificationCode_Error_Log
import com.ixberel.exchange.sensors.SensorsEventName

class AddressCommitObserver2(private val viewModel: AddAddressViewModle, private val event: VerifyThreeCodeEvent, private val verifyData: VerifyCallbackData, exp: ExceptionManager):
    WebRequestObserver<WithDrawAddressAddRsp>(exp) {
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        viewModel.setLoading(false)
        // codeConfig is invoked on every error, before the tip, with the flags true, false, false;
        // when it is null, the call is skipped.
        event.codeConfig?.invoke(true, false,false)
        viewModel.showTip(errorData.errorMessage, type = NoticeTipType.ERROR)
        if (errorData.code == "8000") {
            // Logging needs a requestId; when requestId is null, the 8000 error is shown but not
            // logged.
            verifyData.requestId?.let {
                // addressField, coinName and mainChain must be non-null here, or the !! throws;
                // the request also carries the remark, the requestId and the whitelist flag.
                val req = WithDrawAddressAddReq(viewModel.addressField.get()!!, viewModel.coinName!!, viewModel.mainChain!!, viewModel.remarkField.get(), it, viewModel.whiteListField.get())
                // mail_code takes the verify result, while resource, resource_msg and memo come
                // from the view model.
                req.mail_code = verifyData.verifyResult
                req.resource = viewModel.tag
                req.resource_msg = viewModel.resourceMsg
                req.memo = viewModel.memo
                viewModel.mFireBase.logEvent(
                    SensorsEventName.EmailVerificationCode_Error_Log,
                    properties = EmailVerificationCode_Error_Log(
                        req, "/api/v1/private/add_withdraw_address", errorData.code!!, errorData.errorMessage, System.currentTimeMillis()
                    )
                )
            }

        }
    }

    override fun onResult(result: WithDrawAddressAddRsp?) {
        viewModel.setLoading(false)
        event.onFirstSend?.invoke()
        val tip = viewModel.mStringManager.getOnlineString(viewModel.context, R.string.toast_Adding_address_successful)
        viewModel.showTip(tip, type = NoticeTipType.SUCCESS)
        val finishActivityEvent = FinishActivityEvent(AddAddressViewModle::class.java, WithdrawAddAddressAct::class.java.name)
        viewModel.eventManager.postEvent(finishActivityEvent)

    }
}
