/*
 * Shows withdrawal entries as rows in a list. Each row joins amount and coin, and shows the
 * address and memo after passing them through transaction-type localization.
 */
package com.ixberel.exchange.widget.popwindows.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.utils.StringsManager

class WithdrawTransferAdapter(
    list: ArrayList<WithDrawInnerBean>,
    private val stringsManager: StringsManager
) : BaseQuickAdapter<WithDrawInnerBean, BaseViewHolder>(R.layout.item_layout_tainevent,list),
    LoadMoreModule
{
    override fun convert(holder: BaseViewHolder, item: WithDrawInnerBean) {
        // Amount and coin are joined with one space, for example "0.5 BTC".
        holder.setText(R.id.tv_amount_sum, item.amount+" "+item.coin)
        // A null address or memo becomes an empty string before localization, so the text views
        // never receive null.
        holder.setText(R.id.tv_btc_sum, stringsManager.localizeTransactionType(context,item.address.orEmpty()))
        holder.setText(R.id.tv_tag_No, stringsManager.localizeTransactionType(context,item.memo.orEmpty()))
    }

}
