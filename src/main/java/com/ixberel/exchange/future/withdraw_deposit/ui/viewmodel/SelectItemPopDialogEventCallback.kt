package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

/**
 * Reply to the deposit asset type picked in the select pop: a failure shows the server's text, a
 * success reloads the coin's asset type configuration.
 */
class SelectItemPopDialogEventCallback(private val viewModel: DepositMainViewModel, exceptionManager: ExceptionManager) :
    WebRequestObserver<Any>(exceptionManager) {
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        viewModel.showMessage(errorData.errorMessage, NoticeTipType.ERROR)
    }

    override fun onResult(result: Any?) {
        viewModel.updateAssetType(false)
    }
}
