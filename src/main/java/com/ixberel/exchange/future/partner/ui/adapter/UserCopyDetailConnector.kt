/*
 * Lists copy trading accounts in a load-more capable list, showing each name with its margin
 * balance and available amount formatted by StringsManager. After the base bind, it registers the
 * transfer view as a child click target for the host's listener.
 */
package com.ixberel.exchange.future.partner.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.partner.data.entity.CopyDetail
import com.ixberel.exchange.utils.StringsManager

class UserCopyDetailConnector(list: ArrayList<CopyDetail>?, mStringManager: StringsManager) :
    BaseQuickAdapter<CopyDetail, BaseViewHolder>(R.layout.item_user_copy_detail, list), LoadMoreModule {
    private val stringsManager: StringsManager = mStringManager

    override fun convert(holder: BaseViewHolder, item: CopyDetail) {
        holder.setText(R.id.copy_trade_name, item.copyTradeName)

        // marginBalance is shown as the total and available as the free amount.
        val total = item.marginBalance
        val free = item.available
        holder.setText(R.id.total, stringsManager.formatEightDecimals(total))
        holder.setText(R.id.free, stringsManager.formatEightDecimals(free))
    }

    override fun onBindViewHolder(viewHolder: BaseViewHolder, i: Int) {
        super.onBindViewHolder(viewHolder, i)
        // Registered after super so the listener binding on the next line includes it.
        addChildClickViewIds(
            R.id.transfer
        )
        bindViewClickListener(viewHolder, i)
    }
}
