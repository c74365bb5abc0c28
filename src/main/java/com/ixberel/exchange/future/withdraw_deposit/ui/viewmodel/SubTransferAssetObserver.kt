/*
 * Handles the balance response for the chosen source account and currency, stores the raw amount
 * and shows it with separators, followed by the currency. A null result leaves amount at the "0"
 * that updateAsset set. On completion it posts a non-cancelable LoadingEvent, matching the
 * cancelable one that updateAsset posts before the request.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.SubTransferAssetEntity

class SubTransferAssetObserver(
    private val viewModel: SubTransferFragmentViewModle,
    exceptionManager: ExceptionManager
) : WebRequestObserver<SubTransferAssetEntity>(exceptionManager) {
    override fun onResult(result: SubTransferAssetEntity?) {
        result?.let {
            viewModel.amount = result.amount
            viewModel.balanceText.set(
                "${viewModel.mStringManager.formatSeparated(result.amount)} ${viewModel.currency.get()}"
            )
        }
    }

    override fun onComplete() {
        val loadingEvent = LoadingEvent(
            viewModel.viewModelClass,
            viewModel.fragmentClass
        ).apply {
            cancelable = false
        }
        viewModel.eventManager.postEvent(loadingEvent)
    }
}
