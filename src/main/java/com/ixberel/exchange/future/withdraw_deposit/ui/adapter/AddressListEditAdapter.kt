/*
 * Binds editable withdrawal-address rows that each have a selection checkbox, and keeps a snapshot
 * of the whitelisted entries taken at construction. Each bind detaches the checkbox listener,
 * restores the checked state from item.isSelected, then attaches a new AddressCheckListener built
 * from this adapter and the item. Check changes are therefore handled by that listener, not in
 * this class. Taps on delete and on the checkbox are also reported as child clicks.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import address.AddressCheckListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.common.user.data.entity.AssetAddressQryRspData
import java.util.ArrayList

class AddressListEditAdapter(list: ArrayList<AssetAddressQryRspData>) :
    BaseQuickAdapter<AssetAddressQryRspData, BaseViewHolder>(com.ixberel.exchange.R.layout.withdraw_address_item_edit, list) {
    /**
     * Filled only in init, from the constructor list, with the entries whose white_list is true.
     * Nothing in this class updates it when the adapter's data changes later.
     */
    val whiteListItems = ArrayList<AssetAddressQryRspData>()

    init {
        whiteListItems.clear()
        list.forEach {
            if (it.white_list) {
                whiteListItems.add(it)
            }
        }
    }
    override fun convert(holder: BaseViewHolder, item: AssetAddressQryRspData) {
        var name = ""
        // When both are present, resourceName and remark are joined by "-" with no spaces, e.g.
        // "Main-cold". When only one is present, that one is shown, and when neither is, the name
        // is empty.
        name = if (item.remark.isNullOrEmpty()||item.resourceName.isNullOrEmpty()) {
            if (item.resourceName.isNullOrEmpty()){
                if (item.remark.isNullOrEmpty()) "" else item.remark!!
            } else {
                if (item.remark.isNullOrEmpty()){
                    if (item.resourceName.isNullOrEmpty()) {
                        ""
                    }  else{
                        item.resourceName!!
                    }
                } else {
                     ""
                }
            }
        } else {
            item.resourceName + "-" + item.remark
        }
        holder.setText(com.ixberel.exchange.R.id.item_name, name)
            .setText(com.ixberel.exchange.R.id.item_net, item.coin_type + "(" + item.main_chain_show + ")")
            .setText(com.ixberel.exchange.R.id.item_address, item.address)
        if (item.memo.isNullOrEmpty()){
            holder.setGone(com.ixberel.exchange.R.id.item_memo,true)
            holder.setGone(com.ixberel.exchange.R.id.memo_header,true)
        }else{
            holder.setVisible(com.ixberel.exchange.R.id.item_memo,true)
            holder.setVisible(com.ixberel.exchange.R.id.memo_header,true)
            holder.setText(com.ixberel.exchange.R.id.item_memo, item.memo)
        }
        holder.getView<TextView>(R.id.item_tip).visibility = if (item.white_list) View.VISIBLE else View.GONE
        // Setting isChecked fires any attached listener, so the listener left on a recycled holder
        // by its previous item is removed first. Otherwise restoring the state would report a
        // change for the wrong item.
        holder.getView<CheckBox>(R.id.item_remeber_pwd).setOnCheckedChangeListener(null)
        holder.getView<CheckBox>(R.id.item_remeber_pwd).isChecked = item.isSelected
        val listener = AddressCheckListener(this, item, 0)
        holder.getView<CheckBox>(R.id.item_remeber_pwd).setOnCheckedChangeListener(listener)

    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, i: Int) {
        super.onItemViewHolderCreated(viewHolder, i)
        addChildClickViewIds(R.id.item_delete, R.id.item_remeber_pwd)
        bindViewClickListener(viewHolder, i)
    }

}
