/*
 * Turns a leverage choice from the copy-trade adjust dialog into a change-leverage request for the
 * held position. The request carries the instrument, the chosen multiple as text and the
 * activity's port id, with a side derived from the dialog kind. CopyLeverageObserver handles the
 * reply, bound to the activity lifecycle.
 */
package com.ixberel.exchange.future.chart.ui.activity

import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeLeverageReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeAdjustLeverageNewDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeAdjustLeverageDialogKind

class LeverageCallBack(
    private val qryPositionRsp: PerpPositionEntity?,
    private val activity: ChartActivity
) : CopyTradeAdjustLeverageNewDialog.CallBack {
    override fun confirm(times: Int, kind: TradeAdjustLeverageDialogKind) {
        // Only LONG and SHORT map to a side; any other kind sends a null side.
        val side = when (kind) {
            TradeAdjustLeverageDialogKind.LONG -> {
                "LONG"
            }
            TradeAdjustLeverageDialogKind.SHORT -> {
                "SHORT"
            }
            else -> null
        }
        // Without a position or an instrument name no request is made.
        if (qryPositionRsp?.instrument_name == null) {
            return
        }
        // The request is also skipped while mPortID is null.
        activity.mPortID?.let {
            val request: WebRequest<CopyTradeChangeLeverageReq> = WebRequest()
            val post = CopyTradeChangeLeverageReq(
                instrument_name = qryPositionRsp?.instrument_name,
                leverage = times.toString(),
                port_id = it
            )
            post.positionSide = side
            request.params = post
            activity.tradingDataStore.copyTradeChangeLeverage(request)
                .compose(activity.mObservableHelper.lifecycleTransformer(activity))
                .subscribe(CopyLeverageObserver(activity,activity.mExceptionManager))
            }
    }
}
