/*
 * Binds each PendingItem into a pending-review row showing a localized label joined to the item's
 * uid, the initial copier amount with separators, and the formatted creation time. The adapter
 * supports load more, and taps on a row's find and cancel buttons go to the adapter's child click
 * listener.
 */
package com.ixberel.exchange.future.copy.ui.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.copy.data.entity.PendingItem
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager

class PendingReviewConnector(
    data: ArrayList<PendingItem>,
    private val stringsManager: StringsManager
) : BaseQuickAdapter<PendingItem, BaseViewHolder>(R.layout.item_pending_review_connector, data),
    LoadMoreModule {

    /**
     * The label is looked up through StringsManager.getOnlineString on every bind and then
     * followed by ": " and the uid, so uid 1024 shows as the label text followed by ": 1024".
     */
    override fun convert(holder: BaseViewHolder, item: PendingItem) {
        val context: Context = this.context
        holder
            .setText(
                R.id.item_name,
                StringsManager.getOnlineString(stringsManager, context, R.string.pending_review_content, 4) + ": " + item.uid
            )
            .setText(
                R.id.tv_pending_review_money,
                stringsManager.showSeparated(item.initialCopierAmount)
            )
            .setText(
                R.id.item_create_time,
                DateUtil.formatDateTime(item.createTime)
            )
    }


    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        // The ids are registered before bindViewClickListener runs so that the call wires child
        // click handling for both buttons of this holder.
        addChildClickViewIds(
            R.id.item_find_btn,
            R.id.item_cancel_btn)
        bindViewClickListener(viewHolder, viewType)
    }
}
