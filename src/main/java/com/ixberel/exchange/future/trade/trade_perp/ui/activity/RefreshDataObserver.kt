/*
 * Applies the TP/SL list reply to the activity: results replace the contents of tpslOrderList in
 * place and redraw the adapter, and completion closes the loading dialog, sets the empty view and
 * ends the pull-to-refresh.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.activity

import com.ixberel.exchange.R
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.appConfig.data.entity.PositionTPSLEntityRsp

internal class RefreshDataObserver(
    private val activity: PerpTPSLManagerAct,
    exceptionManager: ExceptionManager
) : WebRequestObserver<PositionTPSLEntityRsp>(exceptionManager) {
    override fun onResult(result: PositionTPSLEntityRsp?) {
        // A null result or null tpslOrders keeps the old list, but the confirm button is still
        // re-evaluated below.
        result?.tpslOrders?.let {  res ->
            activity.tpslOrderList.clear()
            activity.tpslOrderList.addAll(res)
            activity.adapter.notifyDataSetChanged()
            activity.adapter.loadMoreModule.isEnableLoadMore = false
        }
        activity.updateConfirmButton()
    }

    override fun onComplete() {
        activity.dismissLoadingDialog()
        activity.adapter.setEmptyView(R.layout.view_tpsl_empty)
        activity.mBinding.refreshLayout.finishRefresh(200)
    }
}
