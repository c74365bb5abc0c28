/*
 * Runs after a verification dialog completes and sends a request to bind or unbind a third-party
 * relationship. Mode 0 binds, and any other mode unbinds. Both branches add the returned ticket to
 * the shared params map, show loading, post the map as a WebRequest and pass the result to a
 * subscriber built from the view model, event and exception manager. If the verification type is
 * not enabled, nothing is sent.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel

import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyCallbackData
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent

class ThirdPartyBindingCallback(
    val params: HashMap<String, Any?>,
    val viewModel: ThirdPartyBindingVm,
    val event: VerifyThreeCodeEvent,
    val mode: Int
) : (VerifyCallbackData) -> Unit {
    override fun invoke(verifyData: VerifyCallbackData) {
        when (mode) {
            0 -> {
                // When the verify type is disabled, no request is sent and no loading indicator
                // appears.
                if (verifyData.verifyTypeBean.enabled) {
                    viewModel.apply {
                        // This writes into the caller's map, so the ticket stays in params after
                        // the call and overwrites any earlier ticket.
                        params["ticket"] = verifyData.ticket
                        showLoading(true)
                        // The cast is unchecked and does not inspect values at runtime, so null
                        // values in params pass through into the request.
                        @Suppress("UNCHECKED_CAST") val request = WebRequest(params as HashMap<String, Any>)
                        request.method = "private/bindingThirdpartyRelationship"
                        val url = userAccountDataStore.urlManager.buildApiUrl("private/bindingThirdpartyRelationship")
                        // The lifecycle transformer ties the subscription to lifecycleOwner, and
                        // the result goes to BindGoogleFinalSubscriber.
                        userAccountDataStore.userAccountApi.submitParameterMap(url, request)
                            .compose(
                                observableHelper.lifecycleTransformer(
                                    lifecycleOwner,
                                    null
                                )
                            )
                            .subscribe(
                                BindGoogleFinalSubscriber(
                                    viewModel,
                                    event,
                                    mExceptionManager
                                )
                            )
                    }
                }
            }
            else -> {
                // This follows the same flow as mode 0 but calls the unbind endpoint and finishes
                // in UnBindFinalSubscriber.
                if (verifyData.verifyTypeBean.enabled) {
                    viewModel.apply {
                        params["ticket"] = verifyData.ticket
                        showLoading(true)
                        @Suppress("UNCHECKED_CAST") val request = WebRequest(params as HashMap<String, Any>)
                        request.method = "private/unBindThirdpartyRelationship"
                        val url = userAccountDataStore.urlManager.buildApiUrl("private/unBindThirdpartyRelationship")
                        userAccountDataStore.userAccountApi.submitParameterMap(url, request)
                            .compose(
                                observableHelper.lifecycleTransformer(
                                    lifecycleOwner,
                                    null
                                )
                            )
                            .subscribe(
                                UnBindFinalSubscriber(
                                    viewModel,
                                    event,
                                    mExceptionManager
                                )
                            )
                    }
                }
            }
        }
    }
}
