/*
 * Handles the redeem reply, and loading is hidden in both cases. An error posts its message. Any
 * result posts a fixed success message and reloads the holdings, so the list reflects the
 * redemption.
 */
package com.ixberel.exchange.future.earn.viewmodel

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class RedeemObserver(
    private val viewModel: MyHoldingsViewModel,
    exceptionManager: ExceptionManager
) : WebRequestObserver<String>(exceptionManager) {
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        viewModel.showLoading(false)
        MyHoldingsViewModel.showMessage(viewModel, errorData.errorMessage, NoticeTipType.ERROR)
    }

    /**
     * The reply body is not inspected; any reply without an error counts as success.
     */
    override fun onResult(value: String?) {
        viewModel.showLoading(false)
        MyHoldingsViewModel.showMessage(
            viewModel,
            "Redemption request submitted successfully",
            NoticeTipType.SUCCESS
        )
        viewModel.loadHoldings()
    }
}
