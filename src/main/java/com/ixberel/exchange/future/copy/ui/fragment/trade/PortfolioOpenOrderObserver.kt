/*
 * Saves one portfolio's open orders to the copy-trading data store and closes the fragment's
 * loading dialog on completion. Errors produce an error tip.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import androidx.lifecycle.lifecycleScope

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp

class PortfolioOpenOrderObserver(
    exceptionManager: ExceptionManager,
    val fragment: CopyTradingFrg,
    val portfolioId: String
) :
    WebRequestObserver<ArrayList<QryOpenOrderRsp>>(exceptionManager) {
    override fun onResult(t: ArrayList<QryOpenOrderRsp>?) {
        // t is passed on even when null, unlike the observers that skip null results, so the store
        // gets the empty case too.
        fragment.userAccountDataStore.userManager.getCopyTradingDataStore()
            .updateCopyOpenOrder(fragment.lifecycleScope, portfolioId, t)
    }

    override fun onComplete() {
        // Only onComplete closes the loading dialog; handleError does not.
        fragment.dismissLoadingDialog()
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        fragment.messageShowManager.showTipForCode(
            fragment.requireActivity(),
            errorData.errorMessage,
            NoticeTipType.ERROR
        )
    }
}
