/*
 * Observes the draft-save request and prints the response body on success. On failure it first
 * runs the base observer's handling, which was given the ExceptionManager, then prints the error
 * message.
 */
package com.ixberel.exchange.future.safe.kyc.ui.viewmodel

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class SaveDraftObserver(manager: ExceptionManager) : WebRequestObserver<String?>(manager) {
    public override fun onSuccess(body: String?) {
        println("#DEV#kycAuthSubmitDraft:$body")

    }

    public override fun onFailure(errorData: ErrorData) {
        super.onFailure(errorData)
        println("#DEV#kycAuthSubmitDraft onFailure:" + errorData.errorMessage)
    }
}
