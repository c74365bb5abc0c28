/*
 * Renders one deposit or withdrawal record per row of a load-more list. convert formats the
 * timestamp with date and time in the slant-bar style, maps the direction code to an in or out
 * label, and shows the quantity through formatSeparated with a USDT unit.
 */
package com.ixberel.exchange.future.copy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.copy.data.entity.DepositsAndWithdrawalsListRsp
import com.ixberel.exchange.utils.DateDisplayStyle
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager

class PortWidDepoAdapter(data: MutableList<DepositsAndWithdrawalsListRsp>?, val mStringManager: StringsManager) :
    BaseQuickAdapter<DepositsAndWithdrawalsListRsp, BaseViewHolder>(R.layout.item_port_deposit_widthraw, data),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: DepositsAndWithdrawalsListRsp) {
        // item.time is turned into a Long before formatting, so the stamp must be numeric.
        holder.setText(
            R.id.tvPortTimeValue,
            DateUtil.stampToDateWithTime(item.time.toLong(), DateDisplayStyle.SLANTBAR)
        )

        // Only direction 1 reads as incoming; every other value, including unknown codes, gets the
        // outgoing label.
        if (item.direction == 1) {
            holder.setText(R.id.tvPortDirecValue, context.getString(R.string.system_status_flash_exchange_in))
        } else {
            holder.setText(R.id.tvPortDirecValue, context.getString(R.string.system_status_flash_exchange_out))
        }

        holder.setText(R.id.tvPortCjlValue, mStringManager.formatSeparated(item.quantity) + " USDT")

    }
}
