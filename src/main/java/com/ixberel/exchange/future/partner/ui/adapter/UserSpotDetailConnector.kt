/*
 * Lists spot balances per coin in a load-more capable list, showing total, available and frozen
 * amounts, each formatted by StringsManager. After the base bind, it registers the transfer view
 * as a child click target for the host's listener.
 */
package com.ixberel.exchange.future.partner.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.partner.data.entity.SpotDetail
import com.ixberel.exchange.utils.StringsManager

class UserSpotDetailConnector(list: ArrayList<SpotDetail>?, mStringManager: StringsManager) :
    BaseQuickAdapter<SpotDetail, BaseViewHolder>(R.layout.item_user_spot_detail, list), LoadMoreModule {
    private val stringsManager: StringsManager = mStringManager

    override fun convert(holder: BaseViewHolder, item: SpotDetail) {
        holder.setText(R.id.coin_type, item.coinType)

        // The three amounts are formatted separately; the row does not check that total equals
        // available plus freeze.
        val total = item.total
        val free = item.available
        val freeze = item.freeze
        holder.setText(R.id.total, stringsManager.formatEightDecimals(total))
        holder.setText(R.id.free, stringsManager.formatEightDecimals(free))
        holder.setText(R.id.freeze, stringsManager.formatEightDecimals(freeze))
    }

    override fun onBindViewHolder(viewHolder: BaseViewHolder, i: Int) {
        super.onBindViewHolder(viewHolder, i)
        // Registered after super, so bindViewClickListener attaches the transfer listener for this
        // holder.
        addChildClickViewIds(
            R.id.transfer
        )
        bindViewClickListener(viewHolder, i)
    }
}
