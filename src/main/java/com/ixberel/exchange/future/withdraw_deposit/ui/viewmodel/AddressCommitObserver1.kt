/*
 * Receives the response to an add-withdrawal-address request made with memoMap and turns it into
 * events on AddAddressViewModle. Both paths call setLoading(false). An error shows its message as
 * an error tip. Success runs the verify event's onFirstSend, shows the localized success toast and
 * closes WithdrawAddAddressAct.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.WithDrawAddressAddRsp
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.sensors.EmailVerificationCode_Error_Log
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.WithdrawAddAddressAct

/**
 * memoMap is used only as the payload of the error log.
 */
class AddressCommitObserver1(private val viewModel: AddAddressViewModle, private val event: VerifyThreeCodeEvent, private val memoMap: java.util.HashMap<String, Any>, exp: ExceptionManager):
    WebRequestObserver<WithDrawAddressAddRsp>(exp) {
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        viewModel.setLoading(false)
        viewModel.showTip(errorData.errorMessage, type = NoticeTipType.ERROR)
        // Only error code "8000" is logged, through the view model's mFireBase, together with the
        // endpoint path, the code, the message and the current time in milliseconds.
        if (errorData.code == "8000") {
            viewModel.mFireBase.logEvent(
                SensorsEventName.EmailVerificationCode_Error_Log,
                properties = EmailVerificationCode_Error_Log(
                    memoMap, "/api/v1/private/add_withdraw_address", errorData.code!!, errorData.errorMessage, System.currentTimeMillis()
                )
            )
        }
    }

    override fun onResult(result: WithDrawAddressAddRsp?) {
        viewModel.setLoading(false)
        // onFirstSend runs before the tip and the finish event, and is skipped when it is null.
        event.onFirstSend?.invoke()
        val tip = viewModel.mStringManager.getOnlineString(viewModel.context, R.string.toast_Adding_address_successful)
        viewModel.showTip(tip, type = NoticeTipType.SUCCESS)
        val finishActivityEvent = FinishActivityEvent(AddAddressViewModle::class.java, WithdrawAddAddressAct::class.java.name)
        viewModel.eventManager.postEvent(finishActivityEvent)

    }
}
