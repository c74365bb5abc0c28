/*
 * Reacts to the demo open-order list. A load-more request advances the page and refetches, and
 * taps on an item's reason or cancel child view open a dialog through the fragment's showDialog.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemChildClickListener
import com.chad.library.adapter.base.listeners.OnLoadMoreListener
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity

class DemoOrderHistoryListener(val frag: DemoOrderHistoryListFrg) : OnLoadMoreListener,
    OnItemChildClickListener {
    override fun onLoadMore() {
        // 加载更多
        frag.apply {
            connector.loadMoreModule.setEnableLoadMore(true)
            // currentPage is incremented before updateData, so the fetch uses the next page
            // number.
            currentPage++
            updateData()
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, childView: View, position: Int) {
        frag.apply {
            // A null entry is ignored. A non-null one is cast to QryOpenOrderRsp, which throws if
            // the adapter holds another type.
            if (adapter.data[position] != null) {
                val order = adapter.data[position] as QryOpenOrderRsp
                when (childView.id) {
                    com.ixberel.exchange.R.id.reason -> {
                        // The order's error_code, as a string, is the lookup key for the localized
                        // message, which is shown with no title.
                        val msg =
                            stringsManager.getLocalizedString(order.error_code.toString(), "")
                        showDialog(
                            DialogShowEntity(null as String?, msg),
                            null
                        )
                    }

                    // The cancel dialog uses two fixed online strings and does not read the tapped
                    // order.
                    com.ixberel.exchange.R.id.cancel -> {
                        // 弹出对话框
                        showDialog(
                            DialogShowEntity(
                                StringsManager.getOnlineString(
                                    stringsManager,
                                    context,
                                    2131954777,
                                    4
                                ),
                                StringsManager.getOnlineString(
                                    stringsManager,
                                    context,
                                    2131952348,
                                    4
                                )
                            ),
                            null
                        )
                    }
                }
            }
        }
    }
}
