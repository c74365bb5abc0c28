/*
 * Sends a margin-change request for one perpetual position using the amount chosen in the margin
 * dialog, and hands the reply to ChangeMarginObserver.
 */
package com.ixberel.exchange.future.chart.ui.manager

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeChangeMarginDialog

class ChangeMarginCallback(
    private val activity: Activity,
    private val lifecycleOwner: LifecycleOwner,
    private val manager: ChartPositionActionManager,
    private val position: PerpPositionEntity
) : TradeChangeMarginDialog.CallBack {
    /**
     * A null amount is sent as an empty string. The request is keyed by the position's instrument
     * name and pos_id, and it is bound to lifecycleOwner through the shared lifecycle transformer.
     */
    override fun onResult(amount: String?) {
        manager.tradePerpetualRepository
            .changeMargin(position.instrument_name, amount.orEmpty(), position.pos_id)
            .compose(manager.observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(
                ChangeMarginObserver(
                    manager = manager,
                    activity = activity,
                    exceptionManager = manager.exceptionManager
                )
            )
    }
}
