/*
 * Handles pull-to-refresh and per-row button taps on the TP/SL order list. A refresh reloads the
 * activity's data. An edit tap looks up the open perpetual position for the row and opens
 * PerpPositionTPSLDialog in take-profit or stop-loss edit mode, depending on the row's
 * conditionType. A cancel tap asks for confirmation before acting.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.activity

import android.view.View
import androidx.window.area.a_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemChildClickListener
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.PositionTPSLDialogType
import com.ixberel.exchange.future.calculator.ui.fragment.FunctionPredicate
import com.ixberel.exchange.future.trade.trade_perp.data.entity.GetPositionTpslListRsp
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.widget.popwindows.fullWindowPop.PerpPositionTPSLDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class PerpTpslListListener(private val activity: PerpTPSLManagerAct) : OnRefreshListener, OnItemChildClickListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.refreshData(true)
        // finishRefresh(200) ends the spinner after a 200 ms delay, whether or not refreshData has
        // delivered new rows yet.
        activity.mBinding.refreshLayout.finishRefresh(200)
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The row is read from the activity's adapter, not from the adapter argument, and is cast
        // to GetPositionTpslListRsp, so position must lie within that data list.
        val item = activity.adapter.data[position] as GetPositionTpslListRsp
        when (view.id) {
            // "IF_TOUCHED" rows open the dialog as EditTP and "STOP" rows as EditSL; with any
            // other conditionType the edit tap does nothing.
            R.id.tv_update_tpsl -> if (item.conditionType == "IF_TOUCHED") {
                val optional = activity.userAccountDataStore.userManager.mUserOrders["perpetual"]
                    ?.getPosition()?.stream()
                    ?.filter(FunctionPredicate(14, PerpTpslClickHandler(activity, 1)))
                    ?.findFirst()
                // If no matching position is found, or the perpetual order entry or its position
                // list is null, no dialog opens.
                if (optional != null && optional.isPresent) {
                    val positionEntity = optional.get()
                    PerpPositionTPSLDialog(positionEntity, EditTpCallback(item, activity), PositionTPSLDialogType.EditTP, item).show(activity.supportFragmentManager, "pos")
                }
            } else if (item.conditionType == "STOP") {
                val optional = activity.userAccountDataStore.userManager.mUserOrders["perpetual"]
                    ?.getPosition()?.stream()
                    ?.filter(FunctionPredicate(15, PerpTpslClickHandler(activity, 2)))
                    ?.findFirst()
                if (optional != null && optional.isPresent) {
                    val positionEntity = optional.get()
                    PerpPositionTPSLDialog(positionEntity, EditSlCallback(item, activity), PositionTPSLDialogType.EditSL, item).show(activity.supportFragmentManager, "pos")
                }
            }

            R.id.tv_cancel_tpsl -> activity.showDialog(
                DialogShowEntity(null as String?, activity.stringsManager.getOnlineString(activity, R.string.new_text933)),
                { a_2(
                    19,
                    activity,
                    item
                )() }
            )
        }
    }
}
