/*
 * Binds per-portfolio profit-sharing income records to a paged list. Each row shows the status,
 * currency, realised and unrealised profit sharing, and the counts of ongoing and finished copy
 * traders.
 */
package com.ixberel.exchange.future.copy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.copy.data.entity.IncomeListItem
import com.ixberel.exchange.utils.StringsManager

class ProjectIncomeConnector(
    list: ArrayList<IncomeListItem>,
    private val stringsManager: StringsManager
) : BaseQuickAdapter<IncomeListItem, BaseViewHolder>(R.layout.project_income_connector, list), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: IncomeListItem) {
        // The status text is looked up from portfolioStatusWord. Realised profit is formatted with
        // separators, while totalUnrealizedProfitSharing is set exactly as received, with no
        // formatting.
        holder.setText(R.id.tv_portfolio_name, item.portfolioName)
            .setText(R.id.tv_project_status, stringsManager.getLocalizedString(item.portfolioStatusWord, ""))
            .setText(R.id.tv_currency, item.baseCurrency)
            .setText(R.id.tv_earned, stringsManager.showSeparated(item.totalRealizedProfitSharing))
            .setText(R.id.tv_ongoing_copy_trades, "${item.ongoingCopyTraders}")
            .setText(R.id.tv_unrealized_profits, item.totalUnrealizedProfitSharing)
            .setText(R.id.tv_finish_copy_trades, "${item.finishCopyTraders}")
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Only the row-level click listener is bound here, because this adapter registers no child
        // click ids.
        bindViewClickListener(viewHolder, viewType)
    }
}
