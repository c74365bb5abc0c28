/*
 * Binds invitation-link configurations into item_my_invite rows for a list with load-more support.
 * For each item, convert shows a link row only when detailsMap holds its key and builds the shown
 * link by appending "?i=" and the invitation code to the mapped value. A badge switches text,
 * colour and background depending on whether the item is the default. onItemViewHolderCreated
 * registers eight child ids (set default, remark edit, copy and five share buttons), so the host
 * handles their taps through the child click listener.
 */
package com.ixberel.exchange.future.partner.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.partner.data.entity.GetLinkConfigurationInfoDetails
import com.ixberel.exchange.views.definedSystemView.MyTextView

class MyInviteListAdapter(data: MutableList<GetLinkConfigurationInfoDetails>?) :
    BaseQuickAdapter<GetLinkConfigurationInfoDetails, BaseViewHolder>(
        R.layout.item_my_invite, data
    ), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: GetLinkConfigurationInfoDetails) {
        // The five keys checked here must match the keys read in the setText chain below; an
        // absent key hides that link's whole row.
        holder.setGone(R.id.rlRegister, !item.detailsMap.containsKey("Register"))
        holder.setGone(R.id.rlRewards, !item.detailsMap.containsKey("RewardsLayout"))
        holder.setGone(R.id.rlTradeList, !item.detailsMap.containsKey("CopyTraderList"))
        holder.setGone(R.id.rlPerpTarde, !item.detailsMap.containsKey("Perpetual"))
        holder.setGone(R.id.rlSpotTarde, !item.detailsMap.containsKey("Spot"))
        // A null remark shows "--". For a mapped value B and code ABC, a link reads "B?i=ABC". A
        // missing key makes the lookup null, and string concatenation then gives "null?i=ABC", but
        // that row is already gone.
        holder.setText(R.id.itemMyInviteRemark, item.remark ?: "--")
            .setText(R.id.itemMyInviteCodeValue, item.invitationCode)
            .setText(R.id.itemMyInviteRegisterValue, item.detailsMap["Register"] + "?i=" + item.invitationCode)
            .setText(
                R.id.itemMyInviteRewardsCenterValue,
                item.detailsMap["RewardsLayout"] + "?i=" + item.invitationCode
            )
            .setText(
                R.id.itemMyInviteCopyTradingListValue,
                item.detailsMap["CopyTraderList"] + "?i=" + item.invitationCode
            )
            .setText(
                R.id.itemMyInvitePerpetualTradingValue,
                item.detailsMap["Perpetual"] + "?i=" + item.invitationCode
            )
            .setText(R.id.itemMyInviteSpotTradingValue, item.detailsMap["Spot"] + "?i=" + item.invitationCode)
        val defalut = holder.getView<MyTextView>(R.id.itemMyInviteSetDefault)
        // Each branch sets text, colour and background together, so a recycled holder never mixes
        // the default and non-default badge styles.
        if (item.default) {
            defalut.setText(context.getString(R.string.partner_defalut))
            defalut.setTextColor(context.resources.getColor(R.color.btn_enable, null))
            defalut.background = context.resources.getDrawable(R.drawable.shape_theme_2, null)
        } else {
            defalut.setText(context.getString(R.string.partner_set_defalut))
            defalut.setTextColor(context.getColor(R.color.text_describle))
            defalut.background = context.getDrawable(R.drawable.shape_describe_2)

        }


    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Registering the ids before bindViewClickListener is what lets that call attach listeners
        // to these views in this holder.
        addChildClickViewIds(
            R.id.itemMyInviteSetDefault,
            R.id.itemMyInviteRemarkEdit,
            R.id.itemMyInviteNameCopy,
            R.id.itemMyInviteRegisterShare,
            R.id.itemMyInviteRewardsCenterShare,
            R.id.itemMyInviteCopyTradingListShare,
            R.id.itemMyInvitePerpetualTradingShare,
            R.id.itemMyInviteSpotTradingShare,
        )
        bindViewClickListener(viewHolder, viewType)

    }
}
