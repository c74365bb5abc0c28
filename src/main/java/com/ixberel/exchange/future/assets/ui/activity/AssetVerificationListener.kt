/*
 * Drives the asset verification list: paging, pull-to-refresh and two buttons on each row.
 * Load-more and refresh share activity.offset and statusFilter with initData. Load-more raises the
 * offset, while refresh resets it to 1 and also reloads the verification status. The row buttons
 * open either the apply screen or the detail screen, and both pass the row's orderId and bizType
 * under the same extra keys.
 */
package com.ixberel.exchange.future.assets.ui.activity

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemChildClickListener
import com.chad.library.adapter.base.listeners.OnLoadMoreListener
import com.ixberel.exchange.R
import com.ixberel.exchange.netWork.shortNetWork.entity.AssetListStatus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class AssetVerificationListener(private val activity: AssetVerificationAct) :
    OnLoadMoreListener, OnItemChildClickListener, OnRefreshListener {

    override fun onLoadMore() {
        // Load-more is switched off before the next page is requested, so it cannot fire again
        // while that request is pending; this listener never switches it back on.
        activity.connector.loadMoreModule.setEnableLoadMore(false)
        // Refresh resets offset to 1, so the first load-more after it asks for offset 2.
        activity.offset++
        activity.initData(AssetListStatus(activity.statusFilter))
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.btnApplyVerify -> {
                // position indexes activity.items directly, so items must stay in the same order
                // as the adapter's rows.
                val orderId = activity.items[position].orderId
                val bizType = activity.items[position].bizType

                val intent = Intent(activity, AssetVerificationApplyAct::class.java)
                intent.putExtra("orderId", orderId)
                intent.putExtra("bizType", bizType)
                activity.startActivity(intent)
            }

            R.id.detailTxt -> {
                val orderId = activity.items[position].orderId
                val bizType = activity.items[position].bizType

                val intent = Intent(activity, AssetVerifyInfoAct::class.java)
                intent.putExtra("orderId", orderId)
                intent.putExtra("bizType", bizType)
                activity.startActivity(intent)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // 重置偏移量并重新加载数据
        activity.offset = 1
        activity.loadVerifyStatus()
        activity.initData(AssetListStatus(activity.statusFilter))
        // finishRefresh(200) closes the indicator 200 ms after the requests start, not when their
        // data returns.
        activity.mBinding.refreshLayout.finishRefresh(200)
    }


}
