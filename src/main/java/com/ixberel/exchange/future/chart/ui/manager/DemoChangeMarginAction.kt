/*
 * Sends a demo-trading margin change for one position when the demo margin dialog reports a new
 * value. The reply goes to DemoChangeMarginObserver with a single callback. Unlike the copy-trade
 * actions, it neither vibrates nor shows a message first.
 */
package com.ixberel.exchange.future.chart.ui.manager

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoActTask
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeMarginReq
import com.ixberel.exchange.future.demotrading.ui.widget.DemoTradeChangeMarginDialog
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity

class DemoChangeMarginAction(
    private val position: PerpPositionEntity,
    private val manager: ChartPositionActionManager,
    private val lifecycleOwner: LifecycleOwner,
    private val callback: ChartInfoActTask,
    private val activity: Activity
) : DemoTradeChangeMarginDialog.CallBack {
    override fun onValueChanged(value: String) {
        val webRequest = WebRequest<CopyTradeChangeMarginReq>().apply {
            // The dialog value is passed as is, with no parsing or range check. The position is
            // identified by instrument name and position id, and the third field is left null.
            params = CopyTradeChangeMarginReq(
                value,
                position.instrument_name,
                null,
                position.pos_id
            )
        }
        manager.demoTradingRepository.changeMargin(webRequest)
            .compose(manager.observableHelper.lifecycleTransformer(lifecycleOwner))
            .subscribe(
                DemoChangeMarginObserver(
                    callback,
                    manager,
                    activity,
                    manager.exceptionManager
                )
            )
    }
}
