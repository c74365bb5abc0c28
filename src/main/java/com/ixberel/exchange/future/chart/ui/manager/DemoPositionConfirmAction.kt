/*
 * Bridges a confirm-with-check dialog to a position handler. On confirm, it passes the position
 * captured at construction to the callback.
 */
package com.ixberel.exchange.future.chart.ui.manager

import com.ixberel.exchange.future.chart.ui.activity.ChartInfoActionHandler
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDescribeWithCheckDialog

class DemoPositionConfirmAction(
    private val callback: ChartInfoActionHandler,
    private val position: PerpPositionEntity
) : CommonDescribeWithCheckDialog.CallBack {
    override fun onConfirm() {
        callback.invoke(position)
    }
}
