/*
 * Runs one of two jobs for CopyTPSLControllerAct, chosen by index: index 0 returns a new TP/SL
 * list adapter over positionList, and any other index cancels all TP/SL orders of the selected
 * copy position.
 */
package com.ixberel.exchange.future.copy.ui.activity

import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.future.trade.trade_perp.data.entity.CancelAllCopyPositionTpslReq
import com.ixberel.exchange.future.trade.trade_perp.ui.adapter.PerpTpslManagerAdapter

class CopyTPSLControllerActTask(private val activity: CopyTPSLControllerAct, private val index: Int) : () -> Any {
    override fun invoke(): Any {
        when (index) {
            0 -> {
                return PerpTpslManagerAdapter(activity.positionList, activity.stringManager, activity.mMarketManager)
            }
            else -> {
                // If no position or no portfolio is selected, Unit is returned without sending a
                // request.
                val position = activity.selectedPosition ?: return Unit
                val portfolioId = activity.portfolioId ?: return Unit

                // The request carries the portfolio id together with the selected position's
                // instrument_name and position_side.
                val request = WebRequest<CancelAllCopyPositionTpslReq>().apply {
                    setParams(CancelAllCopyPositionTpslReq(
                        portfolioId,
                        activity.selectedPosition!!.instrument_name,
                        activity.selectedPosition!!.position_side
                    ))
                }

                val observer = activity.tradingDataStore.cancelAllCopyPositionTpsl(request)
                // The stream passes through mObservableHelper's lifecycleTransformer for this
                // activity before createCancelAllTPSLObserver subscribes to the reply.
                observer.compose(activity.mObservableHelper.lifecycleTransformer(activity, null))
                    .subscribe(activity.createCancelAllTPSLObserver())
            }
        }
        // Every index except 0 returns Unit, so only index 0 yields an adapter.
        return Unit
    }
}
