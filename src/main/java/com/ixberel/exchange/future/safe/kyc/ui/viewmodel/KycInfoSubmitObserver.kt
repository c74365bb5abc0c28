/*
 * Watches the KYC submit request and reports back to `KycSecondStepViewModel`. The flow ends only
 * when the server answers "ok", compared without regard to case. Any other reply, including null,
 * leaves the screen open, and `onComplete` then clears loading and turns submit back on. Errors
 * show a localized message and turn submit back on.
 */
package com.ixberel.exchange.future.safe.kyc.ui.viewmodel

import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class KycInfoSubmitObserver(
        private val viewModel: KycSecondStepViewModel,
        exceptionManager: ExceptionManager,
    ) : WebRequestObserver<String>(exceptionManager) {

        override fun onResult(result: String?) {
            // `String?.equals` returns false for null, so a null result never finishes the flow.
            if (result.equals("ok", true)) {
                LogUtil.logMessage("from====submit----${viewModel.fromSource}")

                viewModel.finishKycFlow()
            }
        }

        override fun handleError(errorData: ErrorData) {
            super.handleError(errorData)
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
