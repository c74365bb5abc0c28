/*
 * Bridges the confirm dialog to the position fragment: confirming passes the stored view and
 * position to the fragment's auto-margin update, while cancelling does nothing.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import android.view.View
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDescribeWithCheckDialog

class AutoMarginCallBack(
    private val fragment: CopyPositionFragment,
    private val view: View,
    private val qryPositionRsp: PerpPositionEntity
) :
    CommonDescribeWithCheckDialog.CallBack {
    override fun ok() {
        fragment.updateAutoMargin(view, qryPositionRsp)
    }

    override fun cancel() {

    }
}
