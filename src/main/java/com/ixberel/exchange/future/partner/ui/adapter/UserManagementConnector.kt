/*
 * Shows one managed user per row in a load-more capable list. convert writes the user id label,
 * email, account and registration time. It then writes three asset totals formatted with
 * separators and two discount rates formatted as percentages. The registration time is converted
 * by DateUtil. After the base bind, onBindViewHolder registers the edit view as a child click
 * target, so the host can open editing for the tapped row.
 */
package com.ixberel.exchange.future.partner.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.partner.data.entity.UserManagementItem
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager

class UserManagementConnector(list: ArrayList<UserManagementItem>?,
                              mStringManager: StringsManager) :
    BaseQuickAdapter<UserManagementItem, BaseViewHolder>(R.layout.item_user_management, list), LoadMoreModule {
    private val stringsManager: StringsManager
    private val lazyFormatter: Lazy<StringsManager>

    init {
        stringsManager = mStringManager
        lazyFormatter = lazy({ stringsManager })
    }

    override fun convert(holder: BaseViewHolder, item: UserManagementItem) {
        holder.setText(R.id.uid, "${stringsManager.getOnlineString(context, R.string.str_user_id)}:${item.uid}")

        holder.setText(R.id.email, item.email)
        holder.setText(R.id.accountValue, item.account)
        // registrationTime is a timestamp that DateUtil turns into date and time text.
        holder.setText(R.id.registerDate, DateUtil.stampToDateWithTime(item.registrationTime))
        // All three asset amounts go through showSeparated, not the decimal formatter used by the
        // detail rows.
        holder.setText(R.id.totalAssetValue, stringsManager.showSeparated(item.currentTotalAssets))
        holder.setText(R.id.totalRechargeValue, stringsManager.showSeparated(item.cumulativeTotalRecharge))
        holder.setText(R.id.accumulativeWithdrawalAmountValue, stringsManager.showSeparated(item.cumulativeWithdrawalAmount))
        // 现货佣金折扣
        holder.setText(R.id.spotCommissionDiscountValue, stringsManager.formatPercentWithAccuracy(2, item.baseFee))
        // 期货佣金折扣
        holder.setText(R.id.futureCommissionDiscountValue,
            stringsManager.formatPercentWithAccuracy(2, item.perpetualRefundRate))


    }

    override fun onBindViewHolder(viewHolder: BaseViewHolder, i: Int) {
        super.onBindViewHolder(viewHolder, i)
        // edit is the only child click target; the host identifies the row from the position
        // passed with the click.
        addChildClickViewIds(
            R.id.edit
        )
        bindViewClickListener(viewHolder, i)
    }
}
