/*
 * Shows one user's spot commission statistics per row in a load-more capable list. convert fills
 * the user id label and chooses the title from displayMode. It then writes four amounts and two
 * percentage rates, all formatted through StringsManager. No onBindViewHolder override registers
 * child click ids, so rows here expose no child click targets.
 */
package com.ixberel.exchange.future.partner.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.partner.data.entity.UserSpotCommissionStatisticsItem
import com.ixberel.exchange.utils.StringsManager

class UserCommissionConnector(list: ArrayList<UserSpotCommissionStatisticsItem>?,
                              mStringManager: StringsManager) :
    BaseQuickAdapter<UserSpotCommissionStatisticsItem, BaseViewHolder>(R.layout.item_user_commission, list), LoadMoreModule {
    private val stringsManager: StringsManager
    private val lazyHelper: Lazy<StringsManager>

    /**
     * Only 0, 1 and 2 select a title; any other value leaves tv_mode_title as last set on that
     * recycled row.
     */
    var displayMode: Int = 0

    init {
        stringsManager = mStringManager
        lazyHelper = lazy({ stringsManager })
    }

    override fun convert(holder: BaseViewHolder, item: UserSpotCommissionStatisticsItem) {
        // The label is the localized prefix, a colon with no space, then uid.
        holder.setText(R.id.uid, "${stringsManager.getOnlineString(context, R.string.str_user_id)}:${item.uid}")
        when (displayMode) {
            0 -> holder.setText(R.id.tv_mode_title, stringsManager.getOnlineString(context, R.string.str_total_spot))
            1 -> holder.setText(R.id.tv_mode_title, stringsManager.getOnlineString(context, R.string.str_my_spot))
            2 -> holder.setText(R.id.tv_mode_title, stringsManager.getOnlineString(context, R.string.str_spot_cluster))
        }
        // Account and email are shown raw, with no prefix, unlike the partner rows.
        holder.setText(R.id.account, item.account)
        holder.setText(R.id.email, item.email)
        holder.setText(R.id.tv_fee, stringsManager.formatEightDecimals(item.fee))
        holder.setText(R.id.deduction_after_fee, stringsManager.formatEightDecimals(item.deductionAfterFee))
        holder.setText(R.id.spot_commission, stringsManager.formatEightDecimals(item.partnerCommission))
        holder.setText(R.id.tv_my_commission, stringsManager.formatEightDecimals(item.myCommission))
        // Both rates use two-digit accuracy in the percent format.
        holder.setText(R.id.spotCommissionDiscountValue, stringsManager.formatPercentWithAccuracy(2, item.baseFee))
        holder.setText(R.id.futureCommissionDiscountValue, stringsManager.formatPercentWithAccuracy(2, item.perpetualRefundRate))
    }
}
