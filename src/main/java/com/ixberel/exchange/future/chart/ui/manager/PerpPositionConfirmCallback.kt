/*
 * Bridges the describe-with-check dialog's confirm action to a handler bound to one position.
 */
package com.ixberel.exchange.future.chart.ui.manager

import com.ixberel.exchange.future.chart.ui.activity.ChartInfoActionHandler
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDescribeWithCheckDialog

class PerpPositionConfirmCallback(
    private val onConfirm: ChartInfoActionHandler,
    private val position: PerpPositionEntity
) : CommonDescribeWithCheckDialog.CallBack {

    override fun onConfirm() {
        // The property onConfirm shares the method's name, so invoke calls the stored handler with
        // the captured position instead of recursing.
        onConfirm.invoke(position)
    }
}
