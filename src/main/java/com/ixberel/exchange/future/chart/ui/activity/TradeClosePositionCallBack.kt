/*
 * Closes a position with the price, amount and order type chosen in the close-position popup. A
 * local success tip is shown first, then the close request goes through the trade repository under
 * the activity lifecycle, and TradeClosePositionObserver handles the reply.
 */
package com.ixberel.exchange.future.chart.ui.activity

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeClosePositionPopNew

class TradeClosePositionCallBack(
    private val activity: ChartActivity,
    private val qryPositionRsp: PerpPositionEntity
) : TradeClosePositionPopNew.CallBack {
    override fun confirm(price: String, amount: String, type: PriceType) {
        activity.messageShowManager.showTradeLocalTip(
           activity,
           activity.mStringManager.getErrorByNet("5902"),
           NoticeTipType.SUCCESS
       )
        activity.mTradePerpetualRepository.closePosition(
            instrument_name = qryPositionRsp.instrument_name,
            closeType = type.value.lowercase(),
            closePrice = price,
            closePercent = amount,
            positionId = qryPositionRsp.pos_id
        )
            .compose(activity.mObservableHelper.lifecycleTransformer(activity))
            .subscribe(TradeClosePositionObserver(activity,activity.mExceptionManager))
    }

}
