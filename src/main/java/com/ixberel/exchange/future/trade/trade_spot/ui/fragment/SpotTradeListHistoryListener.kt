/*
 * Routes three kinds of input from the spot history list into SpotTradeListHistoryFragment:
 * load-more, taps on item child views, and pull-to-refresh. Paging raises the fragment's pageIndex
 * and then calls updateData. One child view id posts a coupon-fee dialog event for the tapped
 * trade. Refresh runs the fragment's refresh handler and then closes the refresh header after 200
 * ms.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemChildClickListener
import com.chad.library.adapter.base.listeners.OnLoadMoreListener
import com.ixberel.exchange.netWork.longNetWork.responseEntity.Trade
import com.ixberel.exchange.presentation.viewevents.CouponFeeDialogEvent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class SpotTradeListHistoryListener(
    private val fragment: SpotTradeListHistoryFragment
) : OnLoadMoreListener, OnItemChildClickListener, OnRefreshListener {
    override fun onLoadMore() {
        // The index is raised before updateData runs, so the fragment already holds the next page
        // number when it reloads.
        fragment.pageIndex++
        fragment.updateData()
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            // The row at position is cast to Trade; taps on any other child view id do nothing.
            2131363871 -> fragment.eventManager.postEvent(
                CouponFeeDialogEvent(
                    fragment.javaClass,
                    SpotTradeListHistoryFragment::class.java.name,
                    fragment.historyItems[position] as Trade
                ).apply { kind = fragment.instrumentKind }
            )
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.onRefreshEvent()
        // SmartRefreshLayout closes the header after a 200 ms delay.
        fragment.mBinding.refreshLayout.finishRefresh(200)
    }
}
