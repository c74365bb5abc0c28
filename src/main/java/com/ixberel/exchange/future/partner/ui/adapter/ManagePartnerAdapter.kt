/*
 * Binds each partner list entry into an item_manage_partner row for a list with load-more support.
 * convert fills the labelled account, level and email texts and the top values of six CopyItemView
 * cells, formatting the three commission figures as percentages with two-decimal accuracy. The
 * item's editable and flag values decide whether the edit button shows and whether the sub-partner
 * texts take the theme colour and an arrow. onItemViewHolderCreated registers four child views for
 * click dispatch, so the host screen's child click listener decides what each tap does.
 */
package com.ixberel.exchange.future.partner.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.partner.data.entity.QueryPartnerListItem
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.CopyItemView
import com.ixberel.exchange.views.definedSystemView.MyTextView

class ManagePartnerAdapter(data: MutableList<QueryPartnerListItem>?, val mStringManager: StringsManager) :
    BaseQuickAdapter<QueryPartnerListItem, BaseViewHolder>(
        R.layout.item_manage_partner, data
    ), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: QueryPartnerListItem) {
        holder.setText(R.id.partnerAccount, context.getString(R.string.kol_partner_account) + ": " + item.account)
        holder.setText(R.id.partnerLevel, context.getString(R.string.kol_partner_level) + item.rank)
        holder.setText(R.id.email, context.getString(R.string.login_email) + " : " + item.email)
        val yesNewDirect = holder.getView<CopyItemView>(R.id.yesNewDirect)
        val spotComRebate = holder.getView<CopyItemView>(R.id.spotComRebate)
        val partnerDirectjunior = holder.getView<CopyItemView>(R.id.partnerDirectjunior)
        val partnerCommission = holder.getView<CopyItemView>(R.id.partnerCommission)
        val partnerDirectJuniorTotal = holder.getView<CopyItemView>(R.id.partnerDirectJuniorTotal)
        val perpComRebate = holder.getView<CopyItemView>(R.id.perpComRebate)
        yesNewDirect.setTopText(item.yesterdayAdd)
        // Spot, perpetual and service-charge commissions all go through formatPercentWithAccuracy
        // with accuracy 2, so the three figures share one percentage format.
        spotComRebate.setTopText(mStringManager.formatPercentWithAccuracy(2, item.spotCommission))
        partnerDirectjunior.setTopText(item.subordinateCustomerTotal)
        // The untranslated suffix " Off" is appended after the formatted percentage and is not
        // taken from string resources like the other labels.
        partnerCommission.setTopText(
            mStringManager.formatPercentWithAccuracy(
                2,
                item.serviceChargeCommission
            ) + " Off"
        )
        // Both branches are needed because holders are recycled: a holder that showed the edit
        // button for an editable item must drop it again when rebound to a non-editable one.
        // setGone removes it from layout rather than leaving a blank gap.
        if (item.editable) {
            holder.setVisible(R.id.partnerEdit, true)
        } else {
            holder.setGone(R.id.partnerEdit, true)
        }
        val subPartner= holder.getView<MyTextView>(R.id.subPartner)
        // The flag picks the theme colour and a right arrow (position argument 3) for subPartner
        // and subNumTitle. The else branch clears the drawable and restores the main title colour,
        // so a recycled row does not keep the previous item's styling.
        if (item.flag){
            subPartner.setLocationDrawable(R.mipmap.ic_arrow_right,3)
            holder.setTextColor(R.id.subPartner,context.getColor(R.color.iv_common_theme))
            holder.setTextColor(R.id.subNumTitle,context.getColor(R.color.iv_common_theme))
        }else{
            subPartner.setLocationDrawable(null, 3)
            holder.setTextColor(R.id.subPartner,context.getColor(R.color.text_title_main))
            holder.setTextColor(R.id.subNumTitle,context.getColor(R.color.text_title_main))
        }
        partnerDirectJuniorTotal.setTopText(item.currentTotal)
        perpComRebate.setTopText(mStringManager.formatPercentWithAccuracy(2, item.perpetualCommission))

        // The subPartner count text is set last, after its drawable and colours, and shows
        // subordinatePartnerTotal as given.
        holder.setText(R.id.subPartner, item.subordinatePartnerTotal)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // These ids must be in the adapter's child-click set before bindViewClickListener runs,
        // because that call attaches listeners to this holder's views for the registered ids.
        addChildClickViewIds(R.id.partnerAdjust, R.id.partnerEdit, R.id.subPartner, R.id.subNumTitle)
        bindViewClickListener(viewHolder, viewType)

    }
}
