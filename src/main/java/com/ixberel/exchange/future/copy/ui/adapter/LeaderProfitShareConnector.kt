/*
 * Binds rows of a paged profit-sharing history from LeaderProfitSplittingHistoryItem. The split
 * time goes through DateUtil.formatDateTime, and the other fields are shown as given. The caller
 * supplies the layout id, so that layout must contain all five view ids that convert writes.
 */
package com.ixberel.exchange.future.copy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.copy.data.entity.LeaderProfitSplittingHistoryItem
import com.ixberel.exchange.utils.DateUtil

class LeaderProfitShareConnector(layoutResId: Int, data: MutableList<LeaderProfitSplittingHistoryItem>?) :
    BaseQuickAdapter<LeaderProfitSplittingHistoryItem, BaseViewHolder>(
        layoutResId, data
    ),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: LeaderProfitSplittingHistoryItem) {
        holder.setText(R.id.tv_copy_project_name, item.portfolioName)
            .setText(R.id.tv_split_time, DateUtil.formatDateTime(item.profitSplittingTime))
            .setText(R.id.tv_id, item.portfolioId)
            .setText(R.id.tv_coin_name, item.baseCurrency)
            .setText(R.id.tv_copy_fund, item.profitSharing)
    }
}
