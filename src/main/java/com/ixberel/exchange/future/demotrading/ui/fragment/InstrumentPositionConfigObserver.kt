/*
 * Takes the list returned by a position-config request and copies it into the fragment's
 * marketDataList, then asks the fragment to refresh its order info.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpetualleveragePositionRsp

class InstrumentPositionConfigObserver(val frag: DemoOrderEntryFrg, manager: ExceptionManager):
    WebRequestObserver<ArrayList<PerpetualleveragePositionRsp>>(manager){
    override fun onResult(response: ArrayList<PerpetualleveragePositionRsp>?) {
        // The list is cleared before the null check, so a null response leaves marketDataList
        // empty and refreshOrderInfo is not called.
        frag.marketDataList.clear()
        response?.let {
            frag.marketDataList.addAll(it)
            frag.refreshOrderInfo()
        }
    }
    override fun onComplete() {
    }
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)

    }
}
