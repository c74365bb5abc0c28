/*
 * Bridges a confirm-style dialog to the chart screen: confirming hands the held position to
 * updateAutoMargin on the activity, while cancelling does nothing.
 */
package com.ixberel.exchange.future.chart.ui.activity

import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDescribeWithCheckDialog

class AutoMarginCallBack(
    private val activity: ChartActivity,
    private val qryPositionRsp: PerpPositionEntity
) : CommonDescribeWithCheckDialog.CallBack {
    override fun ok() {
        activity.updateAutoMargin(qryPositionRsp)
    }

    override fun cancel() {

    }
}
