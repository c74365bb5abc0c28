/*
 * Lists the user's invitation codes with load-more paging. Each row shows the code, a discount
 * type label, a rate and a default-code marker. The item's reduce type picks both the label and
 * the field that supplies the rate.
 */
package com.ixberel.exchange.future.partner.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.partner.data.entity.CustomeItem
import com.ixberel.exchange.utils.StringsManager

class InviteCodeListConnector(
    data: ArrayList<CustomeItem>,
    private val stringsManager: StringsManager
) : BaseQuickAdapter<CustomeItem, BaseViewHolder>(
    R.layout.item_invite_code_list,
    data
), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CustomeItem) {
        val reduceType = item.reduceType
        val reduceTypeTxt: String
        val reduceRate: String
        // noReduce shows only the label. baseFee shows baseFee and refundRate shows
        // perpetualRefundRate, each as a percent with 2 decimals. A null or unknown type shows --
        // in both columns.
        if (reduceType == "noReduce") {
            reduceTypeTxt = stringsManager.getOnlineString(context, R.string.discount_type_2)
            reduceRate = "--"
        } else if (reduceType == "baseFee"
        ) {
            reduceTypeTxt = stringsManager.getOnlineString(context, R.string.discount_type_0)
            reduceRate = stringsManager.formatPercentWithAccuracy(2, item.baseFee)
        } else if (reduceType == "refundRate"
        ) {
            reduceTypeTxt = stringsManager.getOnlineString(context, R.string.discount_type_3)
            reduceRate = stringsManager.formatPercentWithAccuracy(2, item.perpetualRefundRate)
        } else {
            reduceTypeTxt = "--"
            reduceRate = "--"
        }

        // BaseViewHolder.setVisible toggles between VISIBLE and INVISIBLE, so a non-default row
        // keeps the marker's space.
        holder.setText(R.id.tv_code, item.invitationCode)
            .setText(R.id.tv_type, reduceTypeTxt)
            .setText(R.id.tv_rate, reduceRate)
            .setVisible(R.id.iv_default_code, item.isDefault)
    }
}
