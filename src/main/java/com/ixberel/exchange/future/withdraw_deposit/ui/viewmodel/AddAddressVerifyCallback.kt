/*
 * Receives the outcome of a verification dialog, adds the matching credential to the prepared
 * request parameters, and submits the new withdraw address. Mode 0 posts to
 * private/add_withdraw_address2 with AddressCommitObserver1. Any other mode posts to
 * private/add_withdraw_address with AddressCommitObserver2. Both turn loading on first and bind
 * the call to the view model's lifecycle owner. The parameter map is changed in place, so the
 * caller's own map carries the credentials afterwards.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyCallbackData
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import kotlin.jvm.functions.Function1

/**
 * Implements the function type itself, so an instance can be passed wherever a
 * (VerifyCallbackData) -> Unit callback is expected.
 */
class AddAddressVerifyCallback(
    private val viewModel: AddAddressViewModle,
    private val requestParams: HashMap<String, Any?>,
    private val event: VerifyThreeCodeEvent,
    private val mode:Int,
) : (VerifyCallbackData) -> Unit {
    override fun invoke(data: VerifyCallbackData) {
        when(mode){
            0 -> {
                //提交到 private/add_withdraw_address2
                viewModel.setLoading(true)
                // 按验证方式的序号填充参数
                when{
                    // The first true branch wins. An enabled verify type sends only the ticket,
                    // and ordinals other than 0 and 3 add nothing.
                    data.verifyTypeBean.enabled -> {
                        requestParams.put("ticket", data.ticket)
                    }
                    data.verifyTypeBean.verifyType.ordinal == 0 ->{
                        requestParams.put("mail_code", data.verifyResult)
                    }
                    data.verifyTypeBean.verifyType.ordinal == 3 ->{
                        requestParams.put("tfa", data.requestId)
                        requestParams.put("mail_code", data.verifyResult)
                    }
                }
                // The map is cast unchecked to non-null values. The same map is also handed to the
                // observer.
                viewModel.userAccountDataStore.userAccountApi.createWithdrawAddress(viewModel.userAccountDataStore.urlManager.buildApiUrl("private/add_withdraw_address2"),
                    WebRequest(requestParams as HashMap<String, Any>).apply { method = "private/add_withdraw_address2" }
                ).compose(
                    viewModel.observableHelper.lifecycleTransformer(viewModel.lifecycleOwner, null)
                ).subscribe(AddressCommitObserver1(viewModel,event,requestParams as HashMap<String, Any>,viewModel.exceptionManager))
            }
            else -> {
                //提交到 private/add_withdraw_address
                viewModel.setLoading(true)
                // No request is built when the verify type is enabled.
                if(!data.verifyTypeBean.enabled){
                    // 按验证方式的序号填充参数
                    when(data.verifyTypeBean.verifyType.ordinal){
                        0 -> {
                            requestParams.put("mail_code",data.verifyResult)
                        }
                        2 -> {
                            requestParams.put("tfa",data.requestId)
                        }
                        3 -> {
                            requestParams.put("mail_code",data.verifyResult)
                            requestParams.put("tfa",data.requestId)
                        }
                        // Ordinal 7 marks a passkey check: checkType 1, the certification data and
                        // a fixed isNewVersion string.
                        7 -> {
                            requestParams.put("checkType", 1)
                            requestParams.put("passkeyAuthenticate", data.certificationData)
                            requestParams.put("isNewVersion", "2025-02-19")
                        }
                        else ->{}
                    }
                    viewModel.userAccountDataStore.userAccountApi.createWithdrawAddressWithParams(viewModel.userAccountDataStore.urlManager.buildApiUrl("private/add_withdraw_address"),
                        WebRequest(requestParams as HashMap<String, Any>).apply { method = "private/add_withdraw_address" }
                    ).compose(
                        viewModel.observableHelper.lifecycleTransformer(viewModel.lifecycleOwner, null)
                    ).subscribe(AddressCommitObserver2(viewModel,event,data,viewModel.exceptionManager))
                }
            }
        }
    }


}
