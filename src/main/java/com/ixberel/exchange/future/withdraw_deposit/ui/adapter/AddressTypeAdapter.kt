/*
 * Lists TokenConfig entries by their main_chain_show text, copying each item's isSelected onto the
 * TextView so the chosen chain shows its selected state. It also implements LoadMoreModule for
 * paged loading.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.netWork.longNetWork.responseEntity.TokenConfig

class AddressTypeAdapter protected constructor() :
    BaseQuickAdapter<TokenConfig, BaseViewHolder>(0, null), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: TokenConfig) {
        holder.setText(com.ixberel.exchange.R.id.item_address_type, item.main_chain_show)
        holder.getView<TextView>(R.id.item_address_type).isSelected = item.isSelected
    }
}
