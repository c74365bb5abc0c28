/*
 * Runs as a no-argument action that shows the local success tip, then asks the trade repository
 * for a reversal. The call uses the percent flag with a fixed amount of "1", keyed by the
 * position's instrument and side, and ReverseOneObserver handles the reply under the activity
 * lifecycle.
 */
package com.ixberel.exchange.future.chart.ui.activity

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity

class ReverseOneAction(
    private val activity: ChartActivity,
    private val qryPositionRsp: PerpPositionEntity
) : () -> Unit {
    override fun invoke() {
        activity.messageShowManager.showTradeLocalTip(
            activity,
            activity.mStringManager.getErrorByNet("5902"),
            NoticeTipType.SUCCESS
        )
        activity.mTradePerpetualRepository.reversePosition(
            info_symbol = qryPositionRsp.instrument_name,
            percent = true,
            params_amount = "1",
            positionSide = qryPositionRsp.position_side
        )
            .compose(activity.mObservableHelper.lifecycleTransformer(activity))
            .subscribe(ReverseOneObserver(activity,activity.mExceptionManager))
    }
}
