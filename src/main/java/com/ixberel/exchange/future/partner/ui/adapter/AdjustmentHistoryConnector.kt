/*
 * Shows one row per commission adjustment history record, with load-more paging. Each of the five
 * commission rates goes through the strings manager's percent formatter. The creation time string
 * is parsed to epoch milliseconds and then formatted as a date and time.
 */
package com.ixberel.exchange.future.partner.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.partner.data.entity.AdjustHisItem
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager

class AdjustmentHistoryConnector(
    data: ArrayList<AdjustHisItem>,
    private val mStringManager: StringsManager,
) :
    BaseQuickAdapter<AdjustHisItem, BaseViewHolder>(R.layout.item_adjustment_history, data),
    LoadMoreModule {

    private val mDateTimeFormatter by lazy {
        DateUtil.dateTimeFormat
    }

    /**
     * Views are filled by field, not by id name: tv_broker gets minimumCommission, tv_commission
     * gets perpetualCommission and tv_future gets perpetualApiCommission. toLong() throws
     * NumberFormatException if createTime is not numeric.
     */
    override fun convert(holder: BaseViewHolder, item: AdjustHisItem) {
        holder
            .setText(R.id.tv_spot, mStringManager.formatPercentString(item.spotCommission))
            .setText(R.id.tv_broker, mStringManager.formatPercentString(item.minimumCommission))
            .setText(R.id.tv_commission, mStringManager.formatPercentString(item.perpetualCommission))
            .setText(R.id.tv_future, mStringManager.formatPercentString(item.perpetualApiCommission))
            .setText(R.id.tv_transfer, mStringManager.formatPercentString(item.serviceChargeCommission))
            .setText(R.id.tv_time, DateUtil.formatDateTime(item.createTime.toLong()))
            .setGone(2131364050, true)
    }
}
