/*
 * Binds each partner's spot commission record into one row of a list that can load more pages.
 * convert builds the account, email and rank labels from localized prefixes. It picks the row
 * title from displayMode and writes four amounts through StringsManager. It then recolors and
 * restyles the partner commission text based on hasSubPartner. onBindViewHolder lets the base
 * class run convert first, then registers the commission and promote views as child click targets,
 * so taps on them reach the host's item child click listener.
 */
package com.ixberel.exchange.future.partner.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.partner.data.entity.PartnerSpotCommissionItem
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.CopyTopAndDownItemView
import com.ixberel.exchange.views.definedSystemView.CustomTextView

/**
 * The list may be null and is passed straight to the base adapter; the StringsManager supplies
 * every localized string and formatted number in the row.
 */
class PartnerCommissionConnector(list: ArrayList<PartnerSpotCommissionItem>?, mStringManager: StringsManager) :
    BaseQuickAdapter<PartnerSpotCommissionItem, BaseViewHolder>(R.layout.item_partner_commission, list), LoadMoreModule {
    private val stringsManager: StringsManager
    private val lazyHelper: Lazy<StringsManager>

    /**
     * Only values 0 and 1 set a title. Any other value leaves tv_mode_title unchanged, so a
     * recycled row keeps the previous item's title. Only rows bound after a change see the new
     * mode.
     */
    var displayMode: Int = 0

    init {
        this.stringsManager = mStringManager
        lazyHelper = lazy({ stringsManager })
    }

    override fun convert(holder: BaseViewHolder, item: PartnerSpotCommissionItem) {
        // setText returns the holder, so the three labels are chained; each is a localized prefix
        // joined to the item field, such as prefix, ": ", then account.
        holder.setText(R.id.tv_name, "${stringsManager.getOnlineString(context, R.string.str_account_v2)}: ${item.account}")
            .setText(R.id.tv_email, "${stringsManager.getOnlineString(context, R.string.str_email)} : ${item.email}")
            .setText(R.id.tv_rank, "${stringsManager.getOnlineString(context, R.string.str_rank)}${item.identity}")


        when (displayMode) {
            0 -> holder.setText(R.id.tv_mode_title, stringsManager.getOnlineString(context, R.string.str_total_spot))
            1 -> holder.setText(R.id.tv_mode_title, stringsManager.getOnlineString(context, R.string.str_spot_cluster))
        }
        val spotTotal =
            holder.getView<CopyTopAndDownItemView>(R.id.spot_total)
        val clustered =
            holder.getView<CopyTopAndDownItemView>(R.id.clustered)

        val myCommission =
            holder.getView<CopyTopAndDownItemView>(R.id.my_commission)
        spotTotal.setTopText(stringsManager.formatEightDecimals(item.currentFee))
        clustered.setTopText(stringsManager.formatEightDecimals(item.currentDeductionAfterFee))
        myCommission.setTopText(stringsManager.formatEightDecimals(item.myCommission))

        holder.setText(R.id.tv_spot_commission, stringsManager.formatEightDecimals(item.partnerCommission))
        val partner_commission = holder.getView<CustomTextView>(R.id.tv_spot_commission)
        // Both branches set color and style on the same views, because rows are recycled and a row
        // that once showed a sub partner would otherwise keep the up color and indent style.
        if (item.hasSubPartner) {
            holder.setTextColor(R.id.tv_spot_commission, context.getColor(R.color.up))
            holder.setTextColor(R.id.tv_promote, context.getColor(R.color.up))
            partner_commission.setTextStyle(R.style.STextView_Indent)
        } else {
            partner_commission.setTextStyle(null)
            holder.setTextColor(R.id.tv_spot_commission, context.getColor(R.color.high_text))
            holder.setTextColor(R.id.tv_promote, context.getColor(R.color.high_text))
        }
    }

    override fun onBindViewHolder(viewHolder: BaseViewHolder, i: Int) {
        super.onBindViewHolder(viewHolder, i)
        // Runs after super, so the ids are registered before bindViewClickListener attaches
        // listeners to this holder's views.
        addChildClickViewIds(
            R.id.tv_spot_commission, R.id.tv_promote
        )
        bindViewClickListener(viewHolder, i)
    }
}
