/*
 * Shows one managed partner per row, with a load-more capable list. convert writes the identity
 * labels and seven CopyTopAndDownItemView values, mixing raw item strings with percentages
 * formatted by StringsManager. It shows or removes the edit icon based on editable and highlights
 * the down partner texts based on flag. onBindViewHolder registers the arrow, edit icon and both
 * down partner texts as child click targets after the base bind, so the host can react to each of
 * them.
 */
package com.ixberel.exchange.future.partner.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.partner.data.entity.QueryPartnerListItem
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.CopyTopAndDownItemView
import com.ixberel.exchange.views.definedSystemView.CustomTextView

/**
 * The nullable list goes to the base adapter with item_manager_partner as the row layout;
 * StringsManager formats every label and rate.
 */
class PartnerManagementConnector(
    list: ArrayList<QueryPartnerListItem>?,
    mStringManager: StringsManager
) :
    BaseQuickAdapter<QueryPartnerListItem, BaseViewHolder>(
        R.layout.item_manager_partner,
        list
    ), LoadMoreModule {
    private val stringsManager: StringsManager

    init {
        this.stringsManager = mStringManager
    }

    override fun convert(holder: BaseViewHolder, item: QueryPartnerListItem) {
        holder.setText(
            R.id.tv_name,
            "${stringsManager.getOnlineString(context, R.string.str_account_v2)}: ${item.account}"
        )
            .setText(R.id.tv_rank, "${stringsManager.getOnlineString(context, R.string.str_rank)}${item.rank}")

        holder.setText(
            R.id.tv_email,
            "${stringsManager.getOnlineString(context, R.string.str_email)} : ${item.email}"
        )

        // All seven views share one type; each receives its value through setTopText below.
        val tvToday =
            holder.getView<CopyTopAndDownItemView>(R.id.tv_today)
        val tvSpot = holder.getView<CopyTopAndDownItemView>(R.id.tvSpot)
        val tvDirectSubordinates =
            holder.getView<CopyTopAndDownItemView>(R.id.tvDirectSubordinates)
        val tvFuture =
            holder.getView<CopyTopAndDownItemView>(R.id.tvFuture)
        val tvCopy = holder.getView<CopyTopAndDownItemView>(R.id.tvCopy)
        val tvMaxFutureRate =
            holder.getView<CopyTopAndDownItemView>(R.id.tvMaxFutureRate)
        val tvMaxCopyRate =
            holder.getView<CopyTopAndDownItemView>(R.id.tvMaxCopyRate)
        // yesterdayAdd, subordinateCustomerTotal and currentTotal are shown as given, without
        // formatting, unlike the rate fields.
        tvToday.setTopText(item.yesterdayAdd)
        tvSpot.setTopText(stringsManager.formatPercentWithAccuracy(2, item.spotCommission))
        tvDirectSubordinates.setTopText(item.subordinateCustomerTotal)
        // The futures discount is the formatted percentage followed by the literal " Off".
        tvFuture.setTopText("${stringsManager.formatPercentWithAccuracy(2, item.serviceChargeCommission)} Off")
        // Both branches are needed because rows are recycled; setGone also frees the icon's space
        // instead of only hiding it.
        if (item.editable) {
            holder.setVisible(R.id.al_edit_icon, true)
        } else {
            holder.setGone(R.id.al_edit_icon, true)
        }
        val tvDownPartner = holder.getView<CustomTextView>(R.id.tvDownPartner)
        // flag decides the indent style and the up color for tvDownPartner and tvDownCount; the
        // else branch resets all three so a recycled row does not keep them.
        if (item.flag) {
            tvDownPartner.setTextStyle(R.style.STextView_Indent)
            holder.setTextColor(
                R.id.tvDownPartner,
                context.getColor(R.color.up)
            )
            holder.setTextColor(
                R.id.tvDownCount,
                context.getColor(R.color.up)
            )
        } else {
            tvDownPartner.setTextStyle(null)
            holder.setTextColor(
                R.id.tvDownPartner,
                context.getColor(R.color.high_text)
            )
            holder.setTextColor(
                R.id.tvDownCount,
                context.getColor(R.color.high_text)
            )
        }
        tvCopy.setTopText(item.currentTotal)
        tvMaxFutureRate.setTopText(stringsManager.formatPercentWithAccuracy(2, item.perpetualCommission))
        tvMaxCopyRate.setTopText(stringsManager.formatPercentWithAccuracy(2, item.maxPerpetualRefundRate))

        // The down partner view shows subordinatePartnerTotal; its style and color were already
        // set above.
        holder.setText(
            R.id.tvDownPartner,
            item.subordinatePartnerTotal
        )
        // Despite its name this is a formatted String from perpetualApiCommission, shown in
        // tvCopyFutureRate.
        val tvFutureRate = stringsManager.formatPercentWithAccuracy(2, item.perpetualApiCommission)
        val tvCopyFutureRate = holder.getView<CopyTopAndDownItemView>(R.id.tvCopyFutureRate)
        tvCopyFutureRate.setTopText(tvFutureRate)

    }

    override fun onBindViewHolder(viewHolder: BaseViewHolder, i: Int) {
        super.onBindViewHolder(viewHolder, i)
        // The edit icon is registered even when it is gone for this item, since the same ids are
        // used for every row.
        addChildClickViewIds(
            R.id.iv_arrow, R.id.al_edit_icon, R.id.tvDownPartner, R.id.tvDownCount
        )
        bindViewClickListener(viewHolder, i)
    }
}
