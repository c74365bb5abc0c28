/*
 * Handles the holdings list reply: it hides the loading indicator, keeps only holdings with status
 * 1 or 2, sorts them newest subscription first and redraws the shared adapter. On error it hides
 * loading and posts the error message to the holdings screen.
 */
package com.ixberel.exchange.future.earn.viewmodel

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.earn.adapter.MyHoldingsAdapter
import com.ixberel.exchange.future.earn.entity.CommandsTenusItem

class LoadHoldingsObserver(
    private val viewModel: MyHoldingsViewModel,
    exceptionManager: ExceptionManager
) : WebRequestObserver<ArrayList<CommandsTenusItem>>(exceptionManager) {
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        viewModel.showLoading(false)
        MyHoldingsViewModel.showMessage(viewModel, errorData.errorMessage, NoticeTipType.ERROR)
    }

    override fun onResult(value: ArrayList<CommandsTenusItem>?) {
        viewModel.showLoading(false)
        // A null reply keeps the current list.
        value?.let {
            viewModel.holdings.clear()
            // The adapter holds this same list, so replacing its contents in place and then
            // notifying is enough.
            viewModel.holdings.addAll(it.filter { item -> item.status == 1 || item.status == 2 }
                .sortedWith(SubscriptionTimeDescComparator()))
            (viewModel.holdingsAdapter as MyHoldingsAdapter).notifyDataSetChanged()
        }
    }
}
