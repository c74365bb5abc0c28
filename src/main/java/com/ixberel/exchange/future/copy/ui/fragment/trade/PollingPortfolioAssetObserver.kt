/*
 * Stores each non-null portfolio-asset response in the copy-trading store under the portfolioId
 * fixed at construction, launched in the fragment's lifecycleScope; a null result is dropped.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import androidx.lifecycle.lifecycleScope
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.copy.data.entity.QueryPortfolioAssetRsp

class PollingPortfolioAssetObserver(
    manager: ExceptionManager,
    private val fragment: CopyTradingFrg,
    private val portfolioId:String
) : WebRequestObserver<QueryPortfolioAssetRsp>(manager) {
    override fun onResult(result: QueryPortfolioAssetRsp?) {
       if (result!=null){
           fragment.userAccountDataStore.userManager.getCopyTradingDataStore().updateCopyPortfolioAsset(fragment.lifecycleScope,portfolioId,result)
       }
    }

    /**
     * Overridden with an empty body and no super call, so completion runs none of the base class's
     * handling.
     */
    override fun onComplete() {
    }

}
