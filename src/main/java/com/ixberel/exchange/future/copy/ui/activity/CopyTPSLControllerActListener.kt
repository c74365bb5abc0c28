/*
 * Handles item-child clicks and pull-to-refresh for CopyTPSLControllerAct's TP/SL list. An edit
 * tap reloads the position through loadPosition with a PositionTpslDialogHandler, using mode 1 for
 * IF_TOUCHED orders and mode 0 for STOP orders. A cancel tap asks for confirmation first.
 */
package com.ixberel.exchange.future.copy.ui.activity

import android.view.View
import androidx.window.area.a_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemChildClickListener
import com.ixberel.exchange.R
import com.ixberel.exchange.future.trade.trade_perp.data.entity.GetPositionTpslListRsp
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class CopyTPSLControllerActListener(private val activity: CopyTPSLControllerAct) : OnRefreshListener, OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes every adapter row is a GetPositionTpslListRsp.
        val item = activity.tpslAdapter.data[position] as GetPositionTpslListRsp
        val viewId = view.id
        val conditionType = item.conditionType
        // Other condition types do nothing, and editing also requires both selectedPosition and
        // portfolioId to be set.
        if (viewId == R.id.tvEditPos) {
            if (conditionType == "IF_TOUCHED") {
                if (activity.selectedPosition != null && activity.portfolioId != null) {
                    activity.showLoadingDialog(activity)
                    activity.loadPosition(PositionTpslDialogHandler(activity, item, 1))
                }
            } else if (conditionType == "STOP") {
                if (activity.selectedPosition != null && activity.portfolioId != null) {
                    activity.showLoadingDialog(activity)
                    activity.loadPosition(PositionTpslDialogHandler(activity, item, 0))
                }
            }
        } else if (viewId == R.id.tvCancel) {
            // The tapped item is handed along with the confirmation handler.
            activity.showConfirmDialog(DialogShowEntity(null, activity.stringsManager.getOnlineString(activity, R.string.p2slimits_09)), a_2(6, activity, item))
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.refreshData()
        // Ends the refresh indicator after a 200 ms delay, directly after refreshData is called.
        activity.binding.refreshLayout.finishRefresh(200)
    }
}
