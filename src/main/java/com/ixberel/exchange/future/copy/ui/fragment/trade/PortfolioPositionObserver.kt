/*
 * Saves one portfolio's positions to the copy-trading data store, hands the same list to the
 * fragment, and closes the loading dialog on completion. It adds no error handling of its own.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import androidx.lifecycle.lifecycleScope

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity

class PortfolioPositionObserver(
    exceptionManager: ExceptionManager,
    val fragment: CopyTradingFrg,
    val portfolioId: String
) :
    WebRequestObserver<ArrayList<PerpPositionEntity>>(exceptionManager) {
    override fun onResult(t: ArrayList<PerpPositionEntity>?) {
        // The store is updated before onPositionsChanged, and a null list is forwarded to both.
        fragment.userAccountDataStore.userManager.getCopyTradingDataStore()
            .updateCopyPosition(fragment.lifecycleScope, portfolioId, t)
        fragment.onPositionsChanged(t)
    }

    override fun onComplete() {
        fragment.dismissLoadingDialog()
    }
}
