/*
 * Fills typeList with the wallet types from the server and records where contractType sits in it,
 * then reloads the coin list. Errors are only passed to the base class.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class InitCoinListObserver(viewModel: ConvertMainViewModle, exceptionManager: ExceptionManager) : WebRequestObserver<ArrayList<String>?>(exceptionManager) {
    private val viewModel = viewModel
    override fun onError(errorData: ErrorData) {
        super.onError(errorData)
    }

    override fun onResult(data: ArrayList<String>?) {
        viewModel.typeList.apply {
            clear()
            data?.let { addAll(it) }
            // Uses an exact match, so the index is -1 when contractType is absent or data is null.
            viewModel.typeIndex = indexOf(viewModel.contractType)
        }
        // Runs even when data is null, so the coin list is always reloaded for the current
        // contractType.
        viewModel.updateCoinList()

    }
}
