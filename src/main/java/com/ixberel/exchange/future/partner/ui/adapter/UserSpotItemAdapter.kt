/*
 * Binds each SpotDetail row of a load-more list to the item_kol_use_spot layout. The coin type is
 * shown as plain text, and the total, available and frozen amounts go through
 * StringsManager.showWithAccuracy with accuracy 8. Each new view holder registers
 * kolCopyInviteCode as a child-click view before its click listeners are bound.
 */
package com.ixberel.exchange.future.partner.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.partner.data.entity.SpotDetail
import com.ixberel.exchange.utils.StringsManager

class UserSpotItemAdapter(
    data: MutableList<SpotDetail>?,
    val mStringManager: StringsManager,
) :
    BaseQuickAdapter<SpotDetail, BaseViewHolder>(R.layout.item_kol_use_spot, data),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: SpotDetail) {
        holder.setText(R.id.tvCurrencyValue,item.coinType)
        // Total, available and frozen amounts all use the same showWithAccuracy(8, ...) formatting, so the
        // three columns stay consistent.
        holder.setText(R.id.tvAssetNetValue,mStringManager.showWithAccuracy(8, item.total))
        holder.setText(R.id.tvAssetAvailableValue,mStringManager.showWithAccuracy(8, item.available))
        holder.setText(R.id.tvCurFreezeValue,mStringManager.showWithAccuracy(8, item.freeze))
    }
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Register the child id before bindViewClickListener, because the listeners are attached
        // to the ids registered at that moment.
        addChildClickViewIds(R.id.kolCopyInviteCode)
        bindViewClickListener(viewHolder, viewType)
    }
}
