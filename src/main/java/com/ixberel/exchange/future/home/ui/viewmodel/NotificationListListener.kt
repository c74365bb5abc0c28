/*
 * Passes notification list events to NotificationListVm: a load-more request re-enables loading
 * and fetches the next page, and a tap goes either to singleReader or to the detail screen.
 */
package com.ixberel.exchange.future.home.ui.viewmodel

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemClickListener
import com.chad.library.adapter.base.listeners.OnLoadMoreListener
import com.ixberel.exchange.netWork.longNetWork.responseEntity.NotifyMsg

class NotificationListListener(private val viewModel: NotificationListVm) : OnLoadMoreListener, OnItemClickListener {

    override fun onLoadMore() {
        // The page counter goes up before updateData, so the request asks for the next page.
        viewModel.connector.loadMoreModule.isEnableLoadMore = true
        viewModel.page++
        viewModel.updateData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val isRead = (adapter.data[position] as NotifyMsg).readed
        // Only a readed value equal to "0" goes to singleReader; any other value puts the whole
        // message under "detail" and calls startInfo.
        if (isRead == "0") {
            viewModel.singleReader(adapter.data[position] as NotifyMsg)
        } else {
            val bundle = Bundle().apply {
                putSerializable("detail", adapter.data[position] as NotifyMsg)
            }

            viewModel.startInfo(bundle)

        }
    }

}
