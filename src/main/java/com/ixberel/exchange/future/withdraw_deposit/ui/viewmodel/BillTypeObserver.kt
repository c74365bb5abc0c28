/*
 * Rebuilds the view model's shared billTypes list from a web response of type names: a localized
 * "all" entry first, then the server's types in their order.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.ixberel.exchange.R
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class BillTypeObserver(
    private val viewModel: ConvertBillsViewModle,
    exceptionManager: ExceptionManager
) : WebRequestObserver<ArrayList<String>>(exceptionManager) {


    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)

    }


    override fun onResult(iterable: ArrayList<String>?) {
        // Clearing first stops repeated responses from stacking entries, and a null response
        // leaves only the "all" entry.
        viewModel.billTypes.clear()
        viewModel.billTypes.add(viewModel.mStringManager.getOnlineString(viewModel.context, R.string.app_public_All))
        iterable?.let {
            for (type in it) {
                viewModel.billTypes.add(type)
            }
        }
    }
}
