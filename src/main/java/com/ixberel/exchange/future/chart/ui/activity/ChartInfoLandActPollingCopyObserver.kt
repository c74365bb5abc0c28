/*
 * Receives each copy-position poll reply for ChartInfoLandAct and pushes a non-null list to its
 * chart. A null reply leaves the shown positions unchanged.
 */
package com.ixberel.exchange.future.chart.ui.activity

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity

open class ChartInfoLandActPollingCopyObserver(val activity:ChartInfoLandAct,exceptionManager: ExceptionManager) :
    WebRequestObserver<ArrayList<PerpPositionEntity>>(exceptionManager) {
    override fun onResult(data: ArrayList<PerpPositionEntity>?) {
        data?.let {
            activity.mBinding.chartView.setPositionData(data)
        }
    }

    /**
     * The empty body replaces the base completion handling.
     */
    override fun onComplete() {
    }
}
