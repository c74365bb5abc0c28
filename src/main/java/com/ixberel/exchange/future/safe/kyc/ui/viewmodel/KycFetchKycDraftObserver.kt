/*
 * Applies the saved KYC draft to KycFirstStepViewModel. A null body or an error falls back to
 * kycInfoDefaultShow. A draft fills the form and marks fields required. Both paths post
 * showLoading(false, true).
 */
package com.ixberel.exchange.future.safe.kyc.ui.viewmodel

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.KycNeedAddInfo

class KycFetchKycDraftObserver(
    private val model: KycFirstStepViewModel,
    exceptionManager: ExceptionManager
) : WebRequestObserver<KycNeedAddInfo>(exceptionManager) {

    override fun onResult(result: KycNeedAddInfo?) {
        if (result == null) {
            model.kycInfoDefaultShow()
            model.showLoading(false, true)
            return
        }
        model.initFromNeedAddInfo(result)
        // Unlike the partial-approval path, a draft makes all eight fields required, including
        // middle name and video.
        model.countryRequired.set(true)
        model.firstNameRequired.set(true)
        model.middleNameRequired.set(true)
        model.lastNameRequired.set(true)
        model.birthdayRequired.set(true)
        model.videoRequired.set(true)
        model.credentialsRequired.set(true)
        model.frontRequired.set(true)
        model.showLoading(false, true)
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        model.kycInfoDefaultShow()
        model.showLoading(false, true)
    }
}
