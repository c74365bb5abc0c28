/*
 * Routes pull-to-refresh, load-more and item taps on the bills list back into CryptoCoinBillsAct,
 * which owns the page counter, the adapter and getBills. Refresh restarts at page 1 with load-more
 * switched off, load-more switches it back on and fetches again, and a tap opens the tapped bill's
 * redirect URL.
 */
package com.ixberel.exchange.future.crypto.ui.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemClickListener
import com.chad.library.adapter.base.listeners.OnLoadMoreListener
import com.ixberel.exchange.baseConfig.WebViewAct
import com.ixberel.exchange.netWork.longNetWork.requestEntity.Data
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class CryptoCoinBillsListener(
    private val activity: CryptoCoinBillsAct
) : OnRefreshListener, 
    OnItemClickListener,
    OnLoadMoreListener {

    override fun onLoadMore() {
        activity.apply {
            billConnector.loadMoreModule.setEnableLoadMore(true)
            getBills()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.apply {
            // Paging restarts at page 1, and load-more is disabled before getBills runs.
            currentPage = 1
            billConnector.loadMoreModule.setEnableLoadMore(false)
            getBills()
            // The refresh header is closed after 200 ms whether or not getBills has returned.
            mBinding.refreshLayout.finishRefresh(200)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes every item in the adapter is a Data.
        val bill = adapter.data[position] as Data
        // A bill without a redirectUrl ignores the tap.
        bill.redirectUrl?.let { url ->
            WebViewAct.openUrl(activity, url)
        }
    }
}
