/*
 * Handles pull-to-refresh and taps on the update and cancel buttons in each row of the demo TP/SL
 * order list. An update tap picks the edit mode from the order's condition type. If the activity
 * has a current position, it then shows a loading dialog and submits with a
 * TpslEditDialogCallback. A cancel tap asks for confirmation first, and a refresh reloads the list
 * with loadTpslOrders.
 */
package com.ixberel.exchange.future.demotrading.ui.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemChildClickListener
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity
import com.ixberel.exchange.future.trade.trade_perp.data.entity.GetPositionTpslListRsp
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class TpslListListener(
    val activity: DemoTPSLControllerAct,
) : OnItemChildClickListener, OnRefreshListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row is read from the activity's adapter data at the tapped position and cast to
        // GetPositionTpslListRsp.
        val tpslRsp = activity.adapter.data[position] as GetPositionTpslListRsp
        when (view.id) {
            R.id.tv_update_tpsl -> {
                // IF_TOUCHED maps to mode 0 (edit take-profit) and STOP maps to mode 1 (edit
                // stop-loss); any other condition type makes the update tap do nothing.
                when (tpslRsp.conditionType) {
                    "IF_TOUCHED" -> {
                        // Without a current position there is no loading dialog and no submission.
                        if (activity.perpPositionEntity != null) {
                            activity.showLoadingDialog(activity)
                            activity.submitTpslAction(TpslEditDialogCallback(activity, tpslRsp, 0))
                        }
                    }
                    "STOP" -> {
                        if (activity.perpPositionEntity != null) {
                            activity.showLoadingDialog(activity)
                            activity.submitTpslAction(TpslEditDialogCallback(activity, tpslRsp, 1))
                        }
                    }
                }
            }
            R.id.tv_cancel_tpsl -> {
                val entity = DialogShowEntity(
                    null as String?,
                    StringsManager.getOnlineString(activity.stringsManager, activity, R.string.int_cancelConfirm, 4),
                )
                // The tapped order tpslRsp is handed to the confirm action built here.
                activity.showDialog(entity, androidx.window.area.a_2(10, activity, tpslRsp))
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.loadTpslOrders()
        // The refresh animation ends after a 200 ms delay set here, without waiting for any result
        // from loadTpslOrders.
        activity.binding.refreshLayout.finishRefresh(200)
    }
}
