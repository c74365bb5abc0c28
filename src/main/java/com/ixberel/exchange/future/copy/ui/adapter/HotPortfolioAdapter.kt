/*
 * Shows hot copy-trading portfolios in a paged list with a single row layout. Each row gets the
 * portfolio name, an avatar letter, ROI, total PnL, 30-day drawdown and win rate from its entity.
 * The copy button is registered as a child click target.
 */
package com.ixberel.exchange.future.copy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.copy.data.entity.HotPortfolioEntity
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.utils.StringsManager

class HotPortfolioAdapter(data: MutableList<HotPortfolioEntity>, val mStringManager: StringsManager) : BaseQuickAdapter<HotPortfolioEntity, BaseViewHolder>(R.layout.item_hot_profit, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: HotPortfolioEntity) {
        // The avatar shows the first character of the lead trader name, uppercased, e.g. "trader"
        // → "T". When the name is null or empty, the text is cleared.
        holder.setText(R.id.profitIv, item.leadTraderName?.firstOrNull()?.toString()?.uppercase() ?: "")
        // ROI and drawdown go through formatPercentString, while win rate uses formatPercent. PnL
        // is fixed to 2 decimals.
        holder.setText(R.id.profitRoeValue, mStringManager.formatPercentString(item.roi))
                .setText(R.id.itemProfitName, item.portfolioName)
                .setText(R.id.profitPNLValue, mStringManager.showWithAccuracy(2, item.totalPnl))
                .setText(R.id.profitBackValue, mStringManager.formatPercentString(item.thirtyDayMaximumDrawdown))
                .setText(R.id.profitWinRateValue, mStringManager.formatPercent(item.thirtyDayWinRate))
        // The ROI text colour is picked from the ROI value itself.
        holder.setTextColor(R.id.profitRoeValue, ColorManager.getInstance(context).getColorByValue(item.roi))
    }

    /**
     * Taps on the copy button reach the adapter's child click listener, which is bound right after
     * the id is registered.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        addChildClickViewIds(R.id.itemHotPortFoliCopy)
        bindViewClickListener(viewHolder, viewType)
    }

}
