/*
 * Reacts to a recaptcha outcome for a SingleChannelVerifyViewModel. With code 0 the value is the
 * token: it builds a PhoneSendPrivateReq from the current code type and sends it through the
 * account data store. Any other code treats the value as a failure, hides loading and shows its
 * message.
 */
package com.ixberel.exchange.widget.popwindows.viewModel

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.netWork.longNetWork.requestEntity.PhoneSendPrivateReq
import com.ixberel.exchange.core.di.modules.ioThenMain

/**
 * Callback of [SingleChannelVerifyViewModel]; [which] selects sending the phone code with a recaptcha token (0) or the error handler.
 */
class SingleChannelCodeHandler(val viewModel: SingleChannelVerifyViewModel, val which: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (which) {
            0 -> {
                val recaptchaToken = value as String
                val req = PhoneSendPrivateReq(
                    viewModel.codeType.value,
                    recaptcha = recaptchaToken
                )

                val observable = viewModel.accountDataStore.phoneSendPrivate(req)
                // ioThenMain wraps the request with the view model's observable helper, and the
                // reply goes to a PhoneCodeSendObserver that shares the view model and its
                // exception manager.
                ioThenMain(viewModel.observableHelper, observable)
                    .subscribe(PhoneCodeSendObserver(viewModel, viewModel.exceptionManager))
            }
            else -> {
                val error = value as Throwable
                viewModel.showLoading(false)
                error.message?.let { viewModel.showMessage(it, NoticeTipType.ERROR) }
            }
        }
    }
}
