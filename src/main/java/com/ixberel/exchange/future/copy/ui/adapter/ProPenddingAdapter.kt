/*
 * Shows pending copy requests as item_pro_pending rows. Each row shows the requester's uid, the
 * initial copy amount to two places and the creation time in SLANTBAR date style. The two buttons
 * on each row are child click targets, so the caller's child-click listener can tell them apart by
 * id.
 */
package com.ixberel.exchange.future.copy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.copy.data.entity.PendingItem
import com.ixberel.exchange.utils.DateDisplayStyle
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager

class ProPenddingAdapter(data: MutableList<PendingItem>?, val mStringManager: StringsManager) :
    BaseQuickAdapter<PendingItem, BaseViewHolder>(R.layout.item_pro_pending, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: PendingItem) {
        holder.setText(R.id.tvUid, context.getString(R.string.system_uid) + ": ${item.uid}")
            .setText(R.id.tvCopyAmountValue, mStringManager.showWithAccuracy(2, item.initialCopierAmount))
            .setText(R.id.tvTimeValue, DateUtil.stampToDateWithTime(item.createTime, DateDisplayStyle.SLANTBAR))
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // The ids are added before bindViewClickListener, so this call attaches listeners to
        // btnLeft and btnRight on the new holder.
        addChildClickViewIds(R.id.btnLeft, R.id.btnRight)
        bindViewClickListener(viewHolder, viewType)
    }
}
