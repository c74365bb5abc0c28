/*
 * Binds each profit-sharing record into item_student_profit_share_list, showing share type,
 * formatted time, profit before sharing and shared amount, with LoadMoreModule for loading more
 * rows.
 */
package com.ixberel.exchange.future.copy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.copy.data.entity.CopiedProfitSharingRspItem
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager

import java.util.ArrayList

/**
 * Unlike the other lists, it needs no market data, only string formatting.
 */
class StudentProfitShareConnector(
    list: ArrayList<CopiedProfitSharingRspItem>,
    private val stringsManager: StringsManager,
) : BaseQuickAdapter<CopiedProfitSharingRspItem, BaseViewHolder>(R.layout.item_student_profit_share_list, list),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CopiedProfitSharingRspItem) {
        // Both amounts use separator formatting without instrument accuracy.
        holder.setText(R.id.tv_share_type, item.shareType)
            .setText(R.id.tv_time, DateUtil.formatDateTime(item.profitSharingTime))
            .setText(R.id.tv_total_profit, stringsManager.showSeparated(item.realizedBeforeSharingPnl))
            .setText(R.id.tv_share_profit, stringsManager.showSeparated(item.sharedAmount))
    }
}
