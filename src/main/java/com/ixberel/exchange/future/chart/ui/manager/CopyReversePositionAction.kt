/*
 * Turns the reversal dialog's result into a reverse request for a copy-trade position and posts it
 * straight through the trading operation API. It vibrates and shows a localized message. It then
 * builds the request from the dialog amount, the position's instrument key and side, the trader id
 * and the close-only flag. CopyReversePositionObserver handles the response.
 */
package com.ixberel.exchange.future.chart.ui.manager

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoActTask
import com.ixberel.exchange.future.copy.data.entity.CopyTradeReversePositionReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.utils.VibrateUtils
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyReversalPositionDialog

class CopyReversePositionAction(
    private val manager: ChartPositionActionManager,
    private val activity: Activity,
    private val position: PerpPositionEntity,
    private val traderId: String?,
    private val lifecycleOwner: LifecycleOwner,
    private val successCallback: ChartInfoActTask,
    private val refreshCallback: ChartInfoActTask
) : CopyReversalPositionDialog.CallBack {
    /**
     * A null amount from the dialog is sent as an empty string rather than rejected.
     */
    override fun onResult(amount: String?, isOnlyCloseP: Boolean) {
        VibrateUtils.vibrateIfEnabled()
        manager.messageShowManager.showMessage(
            activity,
            manager.stringsManager.getLocalizedString("5902", "")
        )
        val req = WebRequest<CopyTradeReversePositionReq>().apply {
            this.params = CopyTradeReversePositionReq(
                amount.orEmpty(),
                position.instrumentkey,
                isOnlyCloseP,
                traderId,
                position.position_side
            )
        }
        // The method name is set on the request, while the URL is built separately from a path
        // with a private prefix. The two are given independently, so they must be kept in step
        // when either changes.
        req.method = "copy/trade/position/reverse"
        manager.tradingDataStore.tradingOperationApi.reverseCopyPosition(manager.tradingDataStore.mUrlManager.buildApiUrl("private/copy/trade/position/reverse"), req)
            .compose(manager.observableHelper.lifecycleTransformer(lifecycleOwner))
            .subscribe(
                CopyReversePositionObserver(
                    successCallback,
                    refreshCallback,
                    manager,
                    activity,
                    manager.exceptionManager
                )
            )
    }
}
