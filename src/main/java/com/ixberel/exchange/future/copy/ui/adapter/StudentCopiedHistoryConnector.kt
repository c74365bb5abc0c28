/*
 * Binds a follower's started copy records to history rows, one per CopyTradStartListRspItem. Each
 * row shows the portfolio name, creation time, copy id, lead trader, base currency and initial
 * copied amount. The row uses the same view ids as the closed-copy history row, so the creation
 * time goes into the view named for the close time.
 */
package com.ixberel.exchange.future.copy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.copy.data.entity.CopyTradStartListRspItem
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager

class StudentCopiedHistoryConnector(
    data: java.util.ArrayList<CopyTradStartListRspItem>?,
    mStringManager: StringsManager
) : BaseQuickAdapter<CopyTradStartListRspItem, BaseViewHolder>(
    R.layout.list_item_client_copy_history,
    data
),
    LoadMoreModule {

    private val stringsManager: StringsManager
    init {
        this.stringsManager = mStringManager
    }

    /**
     * createTime goes through toLong before DateUtil formats it. initialAsset is the only amount
     * and uses formatSeparated, matching the closed-history row. Unlike that adapter, this one
     * registers no child click ids.
     */
    override fun convert(holder: BaseViewHolder, item: CopyTradStartListRspItem) {
        holder.setText(R.id.tv_closed_trade_name, item.portfolioName)
            .setText(
                R.id.tv_client_closed_copy_time,
                DateUtil.formatDateTime(item.createTime.toLong())
            )
            .setText(R.id.tv_asset_client_closed_id, item.copyId)
            .setText(R.id.tv_client_closed_lead_monkey, item.leadTraderName)
            .setText(R.id.tv_asset_closed_client_name, item.baseCurrency)
            .setText(
                R.id.tv_copy_amount_closed,
                stringsManager.formatSeparated(item.initialAsset)
            )
    }
}
