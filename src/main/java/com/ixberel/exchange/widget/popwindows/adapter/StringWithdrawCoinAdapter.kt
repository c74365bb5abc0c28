/*
 * Lists coins for withdrawal, showing each entry's coin_type in tv_item_content. The caller
 * supplies the row layout, which must contain that view.
 */
package com.ixberel.exchange.widget.popwindows.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.common.user.data.entity.OverViewCoinDetail

class StringWithdrawCoinAdapter(
    item_select_coin: Int,
    coinsList: List<OverViewCoinDetail?>
) : BaseQuickAdapter<OverViewCoinDetail, BaseViewHolder>(item_select_coin, coinsList as MutableList<OverViewCoinDetail>),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, data: OverViewCoinDetail) {
        val text = data.coin_type
        holder.setText(R.id.tv_item_content, text)
    }
}
