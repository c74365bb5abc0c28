/*
 * Returns either a TP/SL list adapter or fires a cancel-all request, depending on the mode fixed
 * at construction. Mode 0 wraps the activity's tpslOrderList, strings manager and market manager
 * in a PerpTpslManagerAdapter. Any other mode posts a cancel-all TP/SL request for the activity's
 * current position, built from its instrument name and position side, and hands the response to
 * CancelAllObserver.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.activity

import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.future.trade.trade_perp.data.entity.CancelAllPositionTpslReq
import com.ixberel.exchange.future.trade.trade_perp.ui.adapter.PerpTpslManagerAdapter

class PerpTpslActionFunction(val activity: PerpTPSLManagerAct, val mode: Int) : () -> Any {

    override operator fun invoke(): Any = when (mode) {
        0 -> PerpTpslManagerAdapter(activity.tpslOrderList, activity.stringsManager, activity.mMarketManager)
        else -> run {
            val positionEntity = activity.positionEntity
            // With no selected position this branch sends nothing, and the function returns Unit.
            if (positionEntity != null) {
                val repository = activity.getRepository()
                val req = CancelAllPositionTpslReq(
                    positionEntity.instrument_name,
                    positionEntity.position_side
                )
                val url = repository.urlManager.buildApiUrl("private/perpetual/trade/position/cancelAllTpsl")
                val request = WebRequest(req)
                repository.service.cancelAllPositionTpsl(url, request)
                    .compose(activity.mObservableHelper.lifecycleTransformer(activity, null))
                    .subscribe(CancelAllObserver(activity, activity.mExceptionManager))
            }
        }
    }
}
