/*
 * One listener object serves load-more, pull-to-refresh and item-child clicks, casting the stored
 * fragment for each event. Load-more and refresh expect SpotOrderListHistoryFragment, while the
 * cancel click expects SpotOpenOrderListFragment, so wiring it to another fragment throws
 * ClassCastException on that event.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemChildClickListener
import com.chad.library.adapter.base.listeners.OnLoadMoreListener
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureCancleOrderDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

internal class SpotOrderListEventListener(
    private val fragment: MyBaseFragment
) : OnLoadMoreListener, OnRefreshListener, OnItemChildClickListener {

    override fun onLoadMore() {
        (fragment as SpotOrderListHistoryFragment).run {
            run {
                // The page number is advanced before updateData, so the fetch reads the next page.
                pageNumber++
                updateData()
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            // Save clicks are ignored.
            R.id.tv_order_save -> Unit
            R.id.tv_order_cancle -> {
                // The clicked row must be a QryOpenOrderRsp. The same item goes to the confirm
                // dialog and to the cancel callback.
                val item = adapter.data[position] as QryOpenOrderRsp
                (fragment as SpotOpenOrderListFragment).run {
                    MakeSureCancleOrderDialog(
                        childFragmentManager,
                        item,
                        SpotCancelOrderCallback(this, item)
                    ).showIfNotDestroyed(requireActivity())
                }
            }
        }
    }

    override fun onRefresh(layout: RefreshLayout) {
        (fragment as SpotOrderListHistoryFragment).run {
            run {
                onRefreshEvent()
                // The refresh indicator closes after 200 ms whether or not the reload has
                // finished.
                mBinding.refreshLayout.finishRefresh(200)
            }
        }
    }
}
