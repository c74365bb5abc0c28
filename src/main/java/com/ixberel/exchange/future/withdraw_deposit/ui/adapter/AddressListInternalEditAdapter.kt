/*
 * Binds internal-transfer recipients, identified by email or phone, in an editable list with a
 * selection checkbox, and records at construction which recipients are whitelisted. Each row shows
 * the alias, the creation time, a labelled contact value, and tips for whitelisted and cancelled
 * entries. Labels are fetched through StringsManager. Checkbox handling follows the
 * external-address edit list but passes 1 to AddressCheckListener instead of 0.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import address.AddressCheckListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.common.user.data.entity.InternalAddressQryRspData
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import java.util.ArrayList

class AddressListInternalEditAdapter(list: ArrayList<InternalAddressQryRspData>,private val stringsManager: StringsManager) :
    BaseQuickAdapter<InternalAddressQryRspData, BaseViewHolder>(com.ixberel.exchange.R.layout.withdraw_address_item_internal_edit, list) {
    /**
     * Built once from the constructor list, with whitelist compared to true, so null counts as not
     * whitelisted. Later data changes are not reflected here.
     */
    val whitelistedItems = ArrayList<InternalAddressQryRspData>()

    init {
        whitelistedItems.clear()
        list.forEach {
            if (it.whitelist == true) {
                whitelistedItems.add(it)
            }
        }
    }
    override fun convert(holder: BaseViewHolder, item: InternalAddressQryRspData) {
        val name = if (item.alias.isNullOrEmpty())""else item.alias
        // The gap beside the name's compound drawable is 8dp only when an alias exists, so an
        // empty name leaves no stray spacing.
        holder.getView<CustomTextView>(R.id.item_name)
            .setCompoundDrawablePadding(
                if (name.isNullOrEmpty()) {
                    0
                } else {
                    CommonUtilsOfSystem.dpToPx(context, 8f)
                }
            )

        // When createTime is null, item_time is cleared on this bind.
        item.createTime?.let {time ->
            holder.setText(R.id.item_time,DateUtil.formatDateTime(time.toLong()))
        } ?: holder.setText(R.id.item_time, "")

        val content =if (item.type.equals("EMAIL",true)){
            stringsManager.getOnlineString(context,R.string.m5_account_bottom_email) + ": " + item.value
        }else{
            stringsManager.getOnlineString(context,R.string.m5_account_phone_number) + ": " + item.value
        }
        holder.setText(com.ixberel.exchange.R.id.item_name, name)
            .setText(com.ixberel.exchange.R.id.item_address, content)
        holder.getView<TextView>(R.id.item_tip).visibility = if (item.whitelist ==true) View.VISIBLE else View.GONE
        holder.getView<TextView>(R.id.item_revoke_tip).visibility = if (item.cancellation ==true) View.VISIBLE else View.GONE
        // The old listener is cleared before isChecked is restored, so rebinding a recycled row
        // does not fire a change for its previous item.
        holder.getView<CheckBox>(R.id.item_remeber_pwd).setOnCheckedChangeListener(null)
        holder.getView<CheckBox>(R.id.item_remeber_pwd).isChecked = item.isSelected
        val listener = AddressCheckListener(this, item, 1)
        holder.getView<CheckBox>(R.id.item_remeber_pwd).setOnCheckedChangeListener(listener)

    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, i: Int) {
        super.onItemViewHolderCreated(viewHolder, i)
        addChildClickViewIds(R.id.item_delete)
        addChildClickViewIds(R.id.item_remeber_pwd)
        bindViewClickListener(viewHolder, i)
    }


}
