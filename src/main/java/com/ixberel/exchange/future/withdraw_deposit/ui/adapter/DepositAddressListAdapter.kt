/*
 * Lists deposit addresses with an optional name and memo, and marks the default entry with the
 * bg_check drawable. Each bind logs the item as JSON, and taps on the delete button come through
 * as child clicks.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.netWork.longNetWork.requestEntity.DepositAddressItem
import com.ixberel.exchange.utils.StringsManager
import java.util.ArrayList

class DepositAddressListAdapter(list: ArrayList<DepositAddressItem>,private val stringsManager: StringsManager) :
    BaseQuickAdapter<DepositAddressItem, BaseViewHolder>(R.layout.withdraw_item_address_edit, list) {


    override fun convert(holder: BaseViewHolder, item: DepositAddressItem) {
        LogUtil.log("item====" +  Gson().toJson(item))
        holder.setText(
            com.ixberel.exchange.R.id.item_address_name,
            item.name
        )

            .setText(com.ixberel.exchange.R.id.item_address, item.address)

        // The memo text is always set with its localized label in front, then the view is hidden
        // when memo is empty. The name is hidden the same way.
        holder.setText(R.id.item_memo, stringsManager.getOnlineString(context,
            R.string.memo_tag)+" "+item.memo)
        holder.setGone(R.id.item_memo, item.memo.isEmpty())
        holder.setGone(R.id.item_address_name, item.name.isEmpty())
        // Both drawables are set explicitly, so a recycled row never keeps the default mark of an
        // earlier item.
        if (item.isDefault){
            holder.setImageResource(R.id.item_default, R.drawable.bg_check)
        }else{
            holder.setImageResource(R.id.item_default, R.drawable.bg_check_none)
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, i: Int) {
        super.onItemViewHolderCreated(viewHolder, i)
        addChildClickViewIds(R.id.item_delete)
        bindViewClickListener(viewHolder, i)
    }
}
