/*
 * Sends a position reversal with the amount and mode picked in the reversal dialog. After the
 * local success tip is shown, the repository call uses the position's instrument and side.
 * ReversePositionObserver handles the reply while the activity lifecycle bounds the subscription.
 */
package com.ixberel.exchange.future.chart.ui.activity

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.PerpReversalPositionDialog

class ReversePositionCallBack(
    private val activity: ChartActivity,
    private val qryPositionRsp: PerpPositionEntity

) : PerpReversalPositionDialog.CallBack {
    override fun confirm(amount: String, isPercent: Boolean) {
        activity.messageShowManager.showTradeLocalTip(
            activity,
            activity.mStringManager.getErrorByNet("5902"),
            NoticeTipType.SUCCESS
        )
        activity.mTradePerpetualRepository.reversePosition(
            info_symbol = qryPositionRsp.instrument_name,
            percent = isPercent,
            params_amount = amount,
            positionSide = qryPositionRsp.position_side
        )
            .compose(activity.mObservableHelper.lifecycleTransformer(activity))
            .subscribe(ReversePositionObserver(activity,activity.mExceptionManager))
    }
}
