/*
 * Watches the request that adds KYC info and feeds its outcome back into `KycSecondStepViewModel`.
 * Success ends the KYC flow, and an error shows a localized message. Both the error path and
 * `onComplete` turn the submit button back on, so the user can retry.
 */
package com.ixberel.exchange.future.safe.kyc.ui.viewmodel

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class KycInfoAddObserver(
    private val viewModel: KycSecondStepViewModel,
    exceptionManager: ExceptionManager,
) : WebRequestObserver<String>(exceptionManager) {

        /**
         * The response body is ignored, so any successful response counts as done.
         */
        override fun onResult(result: String?) {
            viewModel.finishKycFlow()
        }

        override fun handleError(errorData: ErrorData) {
            super.handleError(errorData)
            // The server's error message is used as a lookup key, with an empty fallback.
            viewModel.showMessage(
                viewModel.mStringManager.getLocalizedString(errorData.errorMessage, ""),
                NoticeTipType.ERROR,
            )
            viewModel.submitEnabled.set(true)
        }

        override fun onComplete() {
            viewModel.setLoading(false)
            viewModel.submitEnabled.set(true)
        }
    }
