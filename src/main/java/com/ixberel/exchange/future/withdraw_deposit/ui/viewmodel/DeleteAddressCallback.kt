package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent

/**
 * Handles the delete response for the addresses picked in the on-chain edit list
 * ([addressIds]) and reloads the list after a success.
 */
class DeleteAddressCallback(
    private val viewModel: AddressOnchainEditViewModle,
    private val event: VerifyThreeCodeEvent,
    private val addressIds: ArrayList<String>,
    exceptionManager: ExceptionManager
) : WebRequestObserver<Any?>(exceptionManager) {

    override fun onResult(result: Any?) {
        viewModel.showNotice(viewModel.stringsManager.getOnlineString(viewModel.context, R.string.kyc_delete_address_success), NoticeTipType.SUCCESS)
        // Closes the verification dialog before the list is reloaded.
        event.onFirstSend?.invoke()
        viewModel.loadAddresses(true)
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        event.codeConfig?.invoke(true, false, false)
        viewModel.showNotice(errorData.errorMessage, NoticeTipType.ERROR)
    }
}
