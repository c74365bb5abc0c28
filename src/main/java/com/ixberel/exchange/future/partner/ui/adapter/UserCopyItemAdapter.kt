/*
 * Binds copy-trading detail entries into item_kol_use_copy rows for a list with load-more support,
 * showing each entry's name and two balance figures. onItemViewHolderCreated registers only
 * kolCopyInviteCode for child clicks, so the host screen's child click listener handles that
 * single tap.
 */
package com.ixberel.exchange.future.partner.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.partner.data.entity.CopyDetail
import com.ixberel.exchange.utils.StringsManager

class UserCopyItemAdapter(data: MutableList<CopyDetail>?, val mStringManager: StringsManager) :
    BaseQuickAdapter<CopyDetail, BaseViewHolder>(
        R.layout.item_kol_use_copy, data
    ), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CopyDetail) {
        // The copy-trade name is shown as-is, with no fallback for a null or empty value.
        holder.setText(R.id.tvProNameValue, item.copyTradeName)
        // Both amounts go through showWithAccuracy(8, ...) so they share one format.
        holder.setText(R.id.tvAssetNetValue, mStringManager.showWithAccuracy(8, item.marginBalance))
        holder.setText(R.id.tvAssetAvailableValue, mStringManager.showWithAccuracy(8, item.available))

    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // The id must be registered before bindViewClickListener so that call attaches a listener
        // to this holder's kolCopyInviteCode view.
        addChildClickViewIds(R.id.kolCopyInviteCode)
        bindViewClickListener(viewHolder, viewType)

    }
}
