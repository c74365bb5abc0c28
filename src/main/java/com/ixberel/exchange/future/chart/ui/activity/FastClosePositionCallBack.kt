/*
 * Closes a position at market price once the fast-close popup is confirmed. A local success tip is
 * shown before the request is sent. The close request then goes through the trade repository,
 * bound to the activity lifecycle, and FastClosePositionObserver handles its reply.
 */
package com.ixberel.exchange.future.chart.ui.activity

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeFastClosePositionPop
import kotlin.math.abs

class FastClosePositionCallBack(
    private val activity: ChartActivity,
    private val qryPositionRsp: PerpPositionEntity

) : TradeFastClosePositionPop.CallBack {
    override fun confirm() {
        activity.messageShowManager.showTradeLocalTip(
            activity,
            activity.mStringManager.getErrorByNet("5902"),
            NoticeTipType.SUCCESS
        )
        activity.mTradePerpetualRepository.closePosition(
            instrument_name = qryPositionRsp.instrument_name,
            closeType = PriceType.PriceType_market.value,
            closePrice = null,
            closePercent = abs(qryPositionRsp.size).toString(),
            positionId = qryPositionRsp.pos_id
        ).compose(activity.mObservableHelper.lifecycleTransformer(activity))
            .subscribe(FastClosePositionObserver(activity,activity.mExceptionManager))
    }

}
