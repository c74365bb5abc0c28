/*
 * Handles paging and row-button taps for the order history list in OrderHistoryListFrg. Load-more
 * advances the fragment's page counter and asks it to refresh, and taps on two child views open
 * explanatory dialogs built from localized strings.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemChildClickListener
import com.chad.library.adapter.base.listeners.OnLoadMoreListener
import com.ixberel.exchange.R
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity

class OrderHistoryListener(private val fragment: OrderHistoryListFrg) :
    OnLoadMoreListener,
    OnItemChildClickListener {
    override fun onLoadMore() {
        // Load-more stays enabled while the next page is requested.
        fragment.adapter.loadMoreModule.isEnableLoadMore = true
        with(fragment) {
            // The page number goes up before the request, so updateData() fetches the
            // next page and not the current one.
            currentPage++
            updateData()
        }
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // Null rows are ignored; a non-null row must be a QryOpenOrderRsp or the cast throws
        // ClassCastException.
        if (adapter.data[position] != null) {
            with(fragment) {
                val currentItem = (adapter.data[position] as QryOpenOrderRsp)
                when (view.id) {
                    R.id.tv_home_more -> {
                        // The dialog has no title; its message is looked up with the row's
                        // error_code as the string key and an empty default, so an error_code of
                        // 40 looks up the key "40".
                        showDialog(
                            DialogShowEntity(
                                null as String?,
                                stringsManager.getLocalizedString(
                                    currentItem.error_code.toString(),
                                    "",
                                ),
                            ),
                            null,
                        )
                    }

                    // This dialog is the same for every row: a fixed title and message from online
                    // strings, independent of currentItem.
                    R.id.iv_number_total_close_quest ->
                        showDialog(
                            DialogShowEntity(
                                stringsManager.getOnlineString(
                                    context,
                                    R.string.string_average_dealing_price_below,
                                ),
                                stringsManager.getOnlineString(
                                    context,
                                    R.string.alert_string_of_countdown,
                                ),
                            ),
                            null,
                        )
                }
            }
        }
    }
}
