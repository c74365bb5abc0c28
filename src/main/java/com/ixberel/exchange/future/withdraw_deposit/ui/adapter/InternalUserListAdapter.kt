/*
 * Lists internal-transfer recipients for picking, without checkboxes. Each row shows the alias,
 * the creation time, the contact value labelled as email or phone, and tips for whitelisted and
 * cancelled entries. Taps on the modify button and on the name are delivered as child clicks,
 * through a listener bound again after the ids are registered.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.common.user.data.entity.InternalAddressQryRspData
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager
import java.util.ArrayList

class InternalUserListAdapter(list: ArrayList<InternalAddressQryRspData>,private val stringsManager: StringsManager) :
    BaseQuickAdapter<InternalAddressQryRspData, BaseViewHolder>(com.ixberel.exchange.R.layout.withdraw_item_address_internal_transfer, list),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: InternalAddressQryRspData) {
        // A missing or empty alias shows "--" here, where the edit list shows an empty name.
        val name = if (item.alias.isNullOrEmpty())"--"else item.alias
        // When createTime is null, item_time is cleared on this bind.
        item.createTime?.let {time ->
            holder.setText(R.id.item_time,
                DateUtil.formatDateTime(time.toLong())
            )
        } ?: holder.setText(R.id.item_time, "")
        // Type "EMAIL" in any letter case selects the email label. Every other type uses the phone
        // label.
        val content =if (item.type.equals("EMAIL",true)){
            stringsManager.getOnlineString(context,R.string.m5_account_bottom_email) + ": " + item.value
        }else{
            stringsManager.getOnlineString(context,R.string.m5_account_phone_number) + ": " + item.value
        }
        holder.setText(R.id.item_name, name)
            .setText(R.id.item_address, content)
        // Only a value of exactly true shows each tip. False or null hides it, which also resets
        // recycled rows.
        holder.getView<TextView>(R.id.item_tip).visibility = if (item.whitelist ==true) View.VISIBLE else View.GONE
        holder.getView<TextView>(R.id.item_revoke_tip).visibility = if (item.cancellation ==true) View.VISIBLE else View.GONE

    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, i: Int) {
        super.onItemViewHolderCreated(viewHolder, i)
        addChildClickViewIds(R.id.item_modify)
        addChildClickViewIds(R.id.item_name)
        bindViewClickListener(viewHolder, i)
    }

}
