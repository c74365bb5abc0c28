/*
 * Stores the open orders fetched for one portfolioId in the demo trading data store, passing along
 * the fragment's lifecycleScope. It shows an error tip when the request fails.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp

class PortfolioOrdersObserver(
    mExceptionManager: ExceptionManager,
    val frg: DemoTradingFrg,
    val portfolioId:String
) : WebRequestObserver<ArrayList<QryOpenOrderRsp>>(mExceptionManager) {

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        frg.messageShowManager.showTipForCode(frg.requireActivity(), errorData.errorMessage,NoticeTipType.ERROR)
    }

    override fun onSuccess(result: ArrayList<QryOpenOrderRsp>?) {
        // result may be null and is passed on unchanged.
        frg.userAccountDataStore.userManager.getDemoTradingDataStore().updateCopyOpenOrder(
            frg.lifecycleScope,portfolioId,result
        )
    }

    /**
     * The loading dialog is closed in onComplete, not in onSuccess.
     */
    override fun onComplete() {
        frg.dismissLoadingDialog()
    }

}
