/*
 * Stores one portfolio's asset summary in the copy-trading data store. A null result is ignored,
 * and errors get only base handling with no tip.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import androidx.lifecycle.lifecycleScope

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.copy.data.entity.QueryPortfolioAssetRsp

class PortfolioAssetObserver(
    exceptionManager: ExceptionManager,
    val fragment: CopyTradingFrg,
    val portfolioId: String
) : WebRequestObserver<QueryPortfolioAssetRsp>(exceptionManager) {
    override fun onResult(t: QueryPortfolioAssetRsp?) {
        t?.apply {
            // Keyed by the portfolioId given at construction, not by anything in the response.
            fragment.userAccountDataStore.userManager.getCopyTradingDataStore()
                .updateCopyPortfolioAsset(fragment.lifecycleScope, portfolioId, this)
        }
    }

    override fun onComplete() {

    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
    }
}
