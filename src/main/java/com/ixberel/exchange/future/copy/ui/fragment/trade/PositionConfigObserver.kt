/*
 * Replaces the fragment's position list with the fetched leverage position configs, then refreshes
 * the order info.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpetualleveragePositionRsp

class PositionConfigObserver(private val frg: TeacherOrderEntryFrg, exceptionManager: ExceptionManager) :
    WebRequestObserver<ArrayList<PerpetualleveragePositionRsp>>(exceptionManager) {

    override fun onComplete() {

    }

    override fun onResult(t: ArrayList<PerpetualleveragePositionRsp>?) {
        // The list is cleared before the null check, so a null result leaves it empty and skips
        // refreshOrderInfo.
        frg.positionList.clear()
        if (t == null) return
        frg.positionList.addAll(t)
        frg.refreshOrderInfo()
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
    }
}
