/*
 * Lists the user's invite link configurations with load-more paging. Each row shows the remark (or
 * --), the invitation code, up to five page links, the reduce type and rate, and a button that
 * sets or removes the default. A link section appears only when its key is present in detailsMap,
 * and its text is the map value with ?i= and the invitation code appended. When a row is created,
 * the default button, the link area and the edit icon are registered so their taps reach the
 * adapter's child click listener.
 */
package com.ixberel.exchange.future.partner.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.partner.data.entity.GetLinkConfigurationInfoDetails
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.CustomTextView

class MyInviteLinkConnector(data: ArrayList<GetLinkConfigurationInfoDetails>?,private val stringsManager: StringsManager) :
    BaseQuickAdapter<GetLinkConfigurationInfoDetails, BaseViewHolder>(
        R.layout.item_my_invite_link, data
    ), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: GetLinkConfigurationInfoDetails) {
        // setGone hides each section entirely when its key is missing, so only the sections for
        // keys present in the map are shown.
        holder.setGone(R.id.layout_register,!item.detailsMap.containsKey("Register"))
        holder.setGone(R.id.layout_rewards,!item.detailsMap.containsKey("RewardsLayout"))
        holder.setGone(R.id.layout_copytrader,!item.detailsMap.containsKey("CopyTraderList"))
        holder.setGone(R.id.layout_perpetual,!item.detailsMap.containsKey("Perpetual"))
        holder.setGone(R.id.layout_spot,!item.detailsMap.containsKey("Spot"))

        val reduceType = item.reduceType
        val reduceTypeTxt: String
        val reduceRate: String
        // noReduce shows only the label. baseFee and refundRate format baseFee or
        // perpetualRefundRate as a percent with 2 decimals. Any other value, including null, shows
        // -- twice.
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

        // For example, a Register value of base/register and code AB12 shows base/register?i=AB12.
        holder.setText(R.id.tv_link_name,item.remark?:"--")
            .setText(R.id.tv_invite_code_rsp,item.invitationCode)
            .setText(R.id.tv_register,item.detailsMap.get("Register") + "?i=" + item.invitationCode)
            .setText(R.id.tv_rewards,item.detailsMap.get("RewardsLayout") + "?i=" + item.invitationCode)
            .setText(R.id.tv_copytrader,item.detailsMap.get("CopyTraderList") + "?i=" + item.invitationCode)
            .setText(R.id.tv_perpetual,item.detailsMap.get("Perpetual") + "?i=" + item.invitationCode)
            .setText(R.id.tv_spot_link,item.detailsMap.get("Spot") + "?i=" + item.invitationCode)
            .setText(R.id.tv_invite_rate_reduce_type,reduceTypeTxt)
            .setText(R.id.tv_invite_rate_reduce_value__aft, reduceRate)

        val defaultTxt = holder.getView<CustomTextView>(R.id.tv_default)
        // Both branches set the text, colour and background, so a recycled row never keeps the
        // other state's look. The default row offers removal in black on phone_bg, and the others
        // offer set-to-default in grey on kyc_bg.
        if (item.default){
            defaultTxt.text = stringsManager.getOnlineString(context, R.string.remove_default_txt)
            defaultTxt.setTextColor(context.resources.getColor(R.color.color_000000, null))
            defaultTxt.background = context.resources.getDrawable(R.drawable.phone_bg, null)
        } else {
            defaultTxt.text = stringsManager.getOnlineString(context, R.string.set_to_default)
            defaultTxt.setTextColor(context.getColor(R.color.color_96999E))
            defaultTxt.background = context.getDrawable(R.drawable.kyc_bg)
        }

    }


    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // All three ids have to be registered before bindViewClickListener attaches the child
        // listeners for this holder.
        addChildClickViewIds(R.id.tv_default,R.id.our_link,R.id.iv_edit)
        bindViewClickListener(viewHolder, viewType)
    }
}
