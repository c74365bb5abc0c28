/*
 * Wires paging and row child clicks for the order-history list. Load-more advances fragment.page
 * and calls updateData, so that method must read the page number. A click on the liquidation-type
 * label shows a message localized from the row's error code with no title. A click on the detail
 * area shows a fixed localized title and notice. Clicks on any other child view do nothing.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemChildClickListener
import com.chad.library.adapter.base.listeners.OnLoadMoreListener
import com.ixberel.exchange.R
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity

class PerpOrderListListener(val fragment: PerpetualOrderListHistoryFragment) :
    OnLoadMoreListener, OnItemChildClickListener {
    override fun onLoadMore() {
        PerpetualOrderListHistoryFragment.defaultIndex
        fragment.adapter.loadMoreModule.setEnableLoadMore(true)
        // The page is advanced before updateData runs, so the request reads the next page number.
        fragment.page++
        fragment.updateData()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        PerpetualOrderListHistoryFragment.defaultIndex
        // Only a null item ends the handler early. Any other item must be a QryOpenOrderRsp, or
        // the cast throws.
        val itemData = adapter.data.get(position)
            ?: return;
        itemData as QryOpenOrderRsp
        val id = view.id
        if (id == R.id.liquidTypeTv) {
            // The row's error_code, turned into a string, is the key used to look up the message
            // text.
            val code = fragment.stringsManager.getLocalizedString(itemData.error_code.toString(), "")
            // The null title is cast to String? so that the String-taking constructor is chosen.
            fragment.showDialog(DialogShowEntity(null as String?, code), null)
        } else if (id == R.id.llDetail) {
            val title = StringsManager.getOnlineString(
                fragment.stringsManager, fragment.context, R.string.common_title_triggerNoticeLineDetailTwo, 4
            )
            val content = StringsManager.getOnlineString(
                fragment.stringsManager, fragment.context, R.string.common_notice_deductionFees, 4
            )
            fragment.showDialog(DialogShowEntity(title, content), null)
        } else {
        }
    }
}
