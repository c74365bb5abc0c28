/*
 * Stores the positions fetched for one portfolioId in the demo trading data store, then hands the
 * same list to syncInstrumentIds. Completion closes the fragment's loading dialog.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity

class PortfolioPositionsObserver(
    mExceptionManager: ExceptionManager,val frg: DemoTradingFrg,val portfolioId:String

    ): WebRequestObserver<ArrayList<PerpPositionEntity>>(mExceptionManager) {

    override fun onSuccess(result: ArrayList<PerpPositionEntity>?) {
        frg.userAccountDataStore.userManager.getDemoTradingDataStore().updateCopyPosition(frg.lifecycleScope,portfolioId,result)

        // This runs after the store update and also receives a null result unchanged.
        frg.syncInstrumentIds(result)
    }

    override fun onComplete() {
        frg.dismissLoadingDialog()
    }

}
