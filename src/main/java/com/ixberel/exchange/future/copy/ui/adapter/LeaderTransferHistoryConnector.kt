/*
 * Binds rows of a paged transfer history from TransHistoryItem, writing the transfer time through
 * DateUtil.formatDateTime and the portfolio name. onBindViewHolder runs the base binding first and
 * then bindViewClickListener, so the host's click listeners are attached to each bound row.
 */
package com.ixberel.exchange.future.copy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.copy.data.entity.TransHistoryItem
import com.ixberel.exchange.utils.DateUtil

class LeaderTransferHistoryConnector protected constructor() :
    BaseQuickAdapter<TransHistoryItem, BaseViewHolder>(0, null), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: TransHistoryItem) {
        holder.setText(R.id.tv_transfer_time, DateUtil.formatDateTime(item.time))
        holder.setText(R.id.tv_portfolio_name, item.portfolioName)
        context
        when (item.from) {
        }
        throw NullPointerException()
    }

    override fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(viewHolder, position)
        bindViewClickListener(viewHolder, position)
    }
}
