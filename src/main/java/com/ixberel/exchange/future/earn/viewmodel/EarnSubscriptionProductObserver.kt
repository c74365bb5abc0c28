/*
 * Handles the earn product reply for one coin: the matching product's token name and terms are
 * copied into the view model, and the first term with status 2 is selected before the term grid is
 * redrawn.
 */
package com.ixberel.exchange.future.earn.viewmodel

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.earn.entity.EarnProItem

class EarnSubscriptionProductObserver(
    private val coinType: String,
    private val viewModel: EarnSubscriptionViewModel,
    exceptionManager: ExceptionManager
) : WebRequestObserver<ArrayList<EarnProItem>>(exceptionManager) {

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
    }

    override fun onResult(value: ArrayList<EarnProItem>?) {
        // A null reply, or one with no product for this coin, leaves the current terms untouched.
        val target = value?.find { it.coinType == coinType } ?: return
        viewModel.tokenName.set(target.tokenFullName)
        viewModel.earnItems.clear()
        viewModel.earnItems.addAll(target.earnItems)
        // When no term has status 2 the index is -1, so nothing is selected but the grid still
        // refreshes.
        val defaultIndex = viewModel.earnItems.indexOfFirst { it.status == 2 }
        viewModel.termAdapter.also { adapter ->
            if (defaultIndex != -1) {
                adapter.selectedPosition = defaultIndex
                viewModel.selectEarnItem(viewModel.earnItems[defaultIndex])
            }
        }.notifyDataSetChanged()
    }
}
