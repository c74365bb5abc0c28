/*
 * Binds each saved withdrawal address to a row showing a name and remark label, coin and chain,
 * the address, an optional memo and a whitelist tip. Taps on the modify button and on the name
 * come through the adapter's child-click listener.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.common.user.data.entity.AssetAddressQryRspData
import java.util.ArrayList

class AddressListAdapter(list: ArrayList<AssetAddressQryRspData>) : BaseQuickAdapter<AssetAddressQryRspData, BaseViewHolder>(com.ixberel.exchange.R.layout.withdraw_item_address, list) {
    override fun convert(holder: BaseViewHolder, item: AssetAddressQryRspData) {
        // The label joins resourceName and remark with " - " when both are present, otherwise
        // shows whichever exists, or nothing; e.g. "Main" and "cold" give "Main - cold", while
        // null and "cold" give "cold".
        holder.setText(com.ixberel.exchange.R.id.item_name,if (item.resourceName == null) (if (item.remark.isNullOrEmpty()) "" else item.remark.toString()) else if (item.remark.isNullOrEmpty()) (item.resourceName ?: "") else item.resourceName + " - " + item.remark)
            .setText(com.ixberel.exchange.R.id.item_net, item.coin_type + "(" + item.main_chain_show + ")")
            .setText(com.ixberel.exchange.R.id.item_address, item.address)
        // Both branches set visibility because holders are recycled, so a row without a memo must
        // hide the views an earlier memo row showed.
        if (item.memo.isNullOrEmpty()){
            holder.setGone(com.ixberel.exchange.R.id.item_memo,true)
            holder.setGone(com.ixberel.exchange.R.id.memo_header,true)
        }else{
            holder.setVisible(com.ixberel.exchange.R.id.item_memo,true)
            holder.setVisible(com.ixberel.exchange.R.id.memo_header,true)
            holder.setText(com.ixberel.exchange.R.id.item_memo, item.memo)
        }

        holder.getView<TextView>(R.id.item_tip).visibility = if (item.white_list) View.VISIBLE else View.GONE

    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, i: Int) {
        super.onItemViewHolderCreated(viewHolder, i)
        addChildClickViewIds(R.id.item_modify)
        addChildClickViewIds(R.id.item_name)
        // The base adapter binds click listeners before calling this hook, so
        // bindViewClickListener runs again to attach the ids added just above.
        bindViewClickListener(viewHolder, i)
    }
}
