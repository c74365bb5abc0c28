/*
 * Handles a pick in the record-type popup and pull-to-refresh on the RPL record screen, and both
 * paths end in activity.getData(). A pick stores the index, shows its title, and maps that title
 * back to a HistoryType by comparing it with the localized online strings.
 */
package com.ixberel.exchange.future.assets.ui.activity

import com.ixberel.exchange.R
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectItemReturnIndexPop
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class RplRecordListener(
    private val activity: AssetRPLRecordAct
) : SelectItemReturnIndexPop.SelectWalletCallBack, OnRefreshListener {

    //选择回调
    override fun onItemSelected(index: Int) {
        activity.selectedTab = index
        activity.mBinding.selectTypeText.text = activity.dataTitlesLazy.value.get(activity.selectedTab)
        val title = activity.dataTitlesLazy.value[activity.selectedTab]
        // 根据标题设置 historyType
        activity.historyType = when (title) {
            activity.mStringManager.getOnlineString(
                activity,
                R.string.asset_record_overview
            ) -> HistoryType.OverView

            activity.mStringManager.getOnlineString(
                activity,
                R.string.asset_wallet_overview
            ) -> HistoryType.Wallet

            activity.mStringManager.getOnlineString(
                activity,
                R.string.spot_trade
            ) -> HistoryType.Spot

            activity.mStringManager.getOnlineString(
                activity,
                R.string.public_swap
            ) -> HistoryType.Perpetual

            else -> HistoryType.OverView
        }
        activity.getData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.getData()
        // As on the verification list, the indicator closes after 200 ms whenever getData's
        // results arrive.
        activity.mBinding.refreshLayout.finishRefresh(200)
    }
}
