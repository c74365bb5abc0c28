/*
 * Finishes a password-reset verification step by adding its result to a shared parameter map and
 * sending the reset e-mail request through ForgetPsdVerifyEmailViewModel.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.baseConfig.VerifyType
import com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyCallbackData
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.utils.CryptoUtil

/**
 * Adds the verification result (ticket or code) to the parameters and sends the reset e-mail request.
 */
internal class ForgetPsdVerifyCodeCallback(
    private val parmas: HashMap<String, String?>,
    private val viewModle: ForgetPsdVerifyEmailViewModel,
    private val event: VerifyThreeCodeEvent,
    private val kind: Int,
) : Function1<Any, Unit> {

    override fun invoke(obj: Any) {
        val verifyData = obj as VerifyCallbackData
        val verifyTypeBean = verifyData.verifyTypeBean
        // Both kinds add the ticket when the verify type is enabled. When it is not, kind 0 adds a
        // code only for SMS, taken from errorMessage, and other kinds add one only for EMAIL,
        // taken from verifyResult; any other type adds nothing.
        when (kind) {
            0 -> {
                if (verifyTypeBean.enabled) {
                    // parmas is changed in place, so the added keys stay in the caller's map after
                    // this call.
                    parmas["ticket"] = verifyData.ticket
                } else {
                    when (verifyTypeBean.verifyType) {
                        VerifyType.SMS ->
                            parmas["code"] = verifyData.errorMessage
                        else -> {}
                    }
                }
                // The whole map, including any earlier entries, is encrypted and passed with the
                // event to sendResetEmail.
                val data = CryptoUtil.encryptJsonMap(parmas)
                viewModle.sendResetEmail(data, event)
            }
            else -> {
                if (verifyTypeBean.enabled) {
                    parmas["ticket"] = verifyData.ticket
                } else {
                    when (verifyTypeBean.verifyType) {
                        VerifyType.EMAIL ->
                            parmas["code"] = verifyData.verifyResult
                        else -> {}
                    }
                }
                val data = CryptoUtil.encryptJsonMap(parmas)
                viewModle.sendResetEmail(data, event)
            }
        }
    }
}
