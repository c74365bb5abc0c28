/*
 * Callbacks for the position TPSL dialogs on the chart: the perpetual one sends the request
 * through mTradePerpetualRepository.addPositionTPSL, and the copy-trade one wraps it in a
 * WebRequest for tradingDataStore.copyTradAddTpsl. Both vibrate first, bind the call to the
 * activity's lifecycle and ignore the tpsl type and cancellation.
 */
package com.ixberel.exchange.future.chart.ui.activity

import com.ixberel.exchange.baseConfig.PositionTPSLDialogType
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.future.trade.trade_perp.data.entity.PositionMakeTPSLReq
import com.ixberel.exchange.utils.VibrateUtils
import com.ixberel.exchange.widget.popwindows.fullWindowPop.PerpPositionTPSLDialog
import com.ixberel.exchange.widget.popwindows.fullWindowPop.CopyPositionTPSLDialog

class StplCallBack (private val activity: ChartActivity) : PerpPositionTPSLDialog.STPLCallBack {
    override fun makeSTPLOrder(req: PositionMakeTPSLReq, tpsl: PositionTPSLDialogType) {
        // The vibration fires before the request, so it happens whatever the result.
        VibrateUtils.setVibrateCommon()
        activity.mTradePerpetualRepository.addPositionTPSL(req).compose(
            activity.mObservableHelper.lifecycleTransformer(
                activity
            )
        ).subscribe(
            StplOrderObserver(activity,
                activity.mExceptionManager)
        )
    }

    override fun cancleSTPL() {

    }
}

class CopyStplCallBack(
    private val activity: ChartActivity
) : CopyPositionTPSLDialog.STPLCallBack {
    override fun makeSTPLOrder(req: PositionMakeTPSLReq, tpsl: PositionTPSLDialogType) {
        VibrateUtils.setVibrateCommon()
        // Unlike the perpetual path, this endpoint takes the request wrapped in a WebRequest.
        val request: WebRequest<PositionMakeTPSLReq> = WebRequest()
        request.params = req
        activity.tradingDataStore.copyTradAddTpsl(request)
            .compose(activity.mObservableHelper.lifecycleTransformer(activity))
            .subscribe(CopyStplOrderObserver(activity,activity.mExceptionManager))
    }

    override fun cancleSTPL() {

    }

}
