/*
 * Supplies two deferred actions for the demo TP/SL controller, selected by mode. Mode 0 builds a
 * PerpTpslManagerAdapter from the activity's tpslOrders, string manager and market manager. Any
 * other mode sends a request to cancel every TP/SL order on the current position, and the
 * activity's observer receives the result.
 */
package com.ixberel.exchange.future.demotrading.ui.activity

import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.future.trade.trade_perp.data.entity.CancelAllCopyPositionTpslReq
import com.ixberel.exchange.future.trade.trade_perp.ui.adapter.PerpTpslManagerAdapter

class TpslCreateCancelAction(
    val activity: DemoTPSLControllerAct,
    val mode: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (mode) {
            0 -> PerpTpslManagerAdapter(activity.tpslOrders, activity.stringManager, activity.mMarketManager)
            else -> {
                // With no current position no request is made, and the action still returns Unit.
                if (activity.perpPositionEntity != null) {
                    val req = WebRequest<CancelAllCopyPositionTpslReq?>()
                    // The instrument name and position side come from the current position, which
                    // is read again after the null check above.
                    req.params = CancelAllCopyPositionTpslReq(
                        "",
                        activity.perpPositionEntity!!.instrument_name,
                        activity.perpPositionEntity!!.position_side,
                    )
                    val repository = activity.demoTradingRepository
                    // The method name and the URL path use the same string, so both must change
                    // together.
                    req.method = "private/sandbox/trade/position/cancelAllTpsl"
                    val url = activity.urlManager.buildApiUrl("private/sandbox/trade/position/cancelAllTpsl")

                    // The call passes through the activity's lifecycle transformer before the
                    // observer from createCancelAllTPSLObserver receives the response.
                    repository.api.cancelAllCopyPositionTpsl(url, req)
                        .compose(activity.mObservableHelper.lifecycleTransformer<WebRequestResponse<Any?>>(activity, null))
                        .subscribe(activity.createCancelAllTPSLObserver())
                }
                Unit
            }
        }
    }
}
