/*
 * Handles the result of the KYC info request for KycStatusViewModel. On both success and error it
 * runs the optional callback first. A non-null response then goes to showKycInfo. An error posts
 * an error-styled message carrying its text. A null response only triggers the callback.
 */
package com.ixberel.exchange.future.safe.kyc.ui.viewmodel

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.KycInfoRsp
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent

class KycInfoObserver(private val callback: (() -> Unit)?,private val viewModel: KycStatusViewModel, exceptionManager: ExceptionManager) : WebRequestObserver<KycInfoRsp?>(exceptionManager) {

    override fun onResult(data: KycInfoRsp?) {
       callback?.invoke()
        data?.let { response ->
           viewModel.showKycInfo(response)

        }
    }

    override fun handleError(errorData: ErrorData) {
        // The base error handling runs before the callback and the message event.
        super.handleError(errorData)
        callback?.invoke()
        viewModel.eventManager.postEvent(
            ShowMessageUtilEvent(
                viewModel.ownerClass,
                errorData.errorMessage,
                NoticeTipType.ERROR
            )
        )
    }
}
