/*
 * Dialog callback that builds a copy-trade margin change request from the entered amount and the
 * held position, sends it through tradingDataStore bound to the activity's lifecycle, and lets
 * CopyTradeChangeMarginObserver handle the outcome.
 */
package com.ixberel.exchange.future.chart.ui.activity

import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeMarginReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeChangeMarginDialog

class CopyTradeMarginCallBack(
    private val qryPositionRsp:PerpPositionEntity,
    private val activity:ChartActivity
) :CopyTradeChangeMarginDialog.CallBack {
    override fun confirm(amount: String?) {
        val vRequest = WebRequest<CopyTradeChangeMarginReq>()
        // Amount is passed as given, null included; instrument and position id come from the
        // position, port id from the activity.
        vRequest.params = CopyTradeChangeMarginReq(
            amount,
            qryPositionRsp.instrument_name,
            activity.mPortID,
            qryPositionRsp.pos_id
        )
        activity.tradingDataStore.copyTradeChangeMargin(vRequest).compose(activity.mObservableHelper.lifecycleTransformer(
            activity)).subscribe(
            CopyTradeChangeMarginObserver(activity, activity.mExceptionManager)
        )
    }
}
