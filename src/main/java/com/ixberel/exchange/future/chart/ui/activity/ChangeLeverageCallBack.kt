/*
 * Dialog callback that turns a confirmed leverage choice into a changePerpetualLeverage request
 * for the position's instrument, bound to the activity's lifecycle and observed by
 * ChangeLeverageObserver, which reacts only to failures.
 */
package com.ixberel.exchange.future.chart.ui.activity

import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.PerpTradeAdjustLeverageNewDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeAdjustLeverageDialogKind

class ChangeLeverageCallBack(
    private val activity: ChartActivity,
    private val qryPositionRsp: PerpPositionEntity
) : PerpTradeAdjustLeverageNewDialog.CallBack {
    override fun confirm(times: Int, kind: TradeAdjustLeverageDialogKind) {
        // Stays null for any kind other than LONG or SHORT, so the request then carries no
        // position side.
        var positionSide: String? = null
        when (kind) {
            TradeAdjustLeverageDialogKind.LONG -> positionSide = "LONG"
            TradeAdjustLeverageDialogKind.SHORT -> positionSide = "SHORT"
            else -> {
            }
        }

        activity.mTradePerpetualRepository.changePerpetualLeverage(
            qryPositionRsp.instrument_name,
            times.toString(),
            positionSide
        )
            .compose(
                activity
                    .mObservableHelper.lifecycleTransformer(activity)
            )
            .subscribe(ChangeLeverageObserver(activity, activity.mExceptionManager))
    }
}
