/*
 * Binds each lead-trader portfolio record to one row of item_teacher_port in a load-more list.
 * convert fills the name, the copier count, the thirty-day stats, the minimum copy amount, the run
 * time and the wallet balance, formatting numbers through the passed StringsManager. It tints ROI
 * and PnL with whatever colour ColorManager picks for each value. The public type flag decides
 * whether the ivCheck selector shows, and onItemViewHolderCreated registers that selector for
 * child clicks.
 */
package com.ixberel.exchange.future.copy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.copy.data.entity.TraderLeadPortfolioListRspData
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.CopyItemView

class PortTeacherPortAdapter(data: MutableList<TraderLeadPortfolioListRspData>?, val mStringManager: StringsManager) :
    BaseQuickAdapter<TraderLeadPortfolioListRspData, BaseViewHolder>(R.layout.item_teacher_port, data),
    LoadMoreModule {

    /**
     * Read on every bind: 0 shows ivCheck and any other value hides it, so rows already on screen
     * only change after they are rebound.
     */
    var type = 0

    override fun convert(holder: BaseViewHolder, item: TraderLeadPortfolioListRspData) {
        holder.setVisible(R.id.ivCheck, type == 0)
        holder.setText(R.id.proName, item.portfolioName)

        // Occupancy reads current/max, so 3 and 10 become "3/10".
        holder.setText(R.id.personPercent, "${item.currentCopierNum}/${item.maxCopierNum}")
        val thirtyDayRoi = holder.getView<com.ixberel.exchange.views.definedSystemView.CopyItemView>(R.id.thirtyDayRoi)
        thirtyDayRoi.setTopColor(ColorManager.getInstance(context).getColorByValue(item.thirtyDayRoi))

        val totalPnl = holder.getView<CopyItemView>(R.id.totalPnl)
        totalPnl.setTopColor(ColorManager.getInstance(context).getColorByValue(item.totalPnl))


        thirtyDayRoi.setTopText(mStringManager.formatPercentString(item.thirtyDayRoi))
        totalPnl.setTopText(mStringManager.showWithAccuracy(2, item.totalPnl))

        val thirtyDayMaximumDrawdown = holder.getView<CopyItemView>(R.id.thirtyDayMaximumDrawdown)
        val thirtyDayWinRate = holder.getView<CopyItemView>(R.id.thirtyDayWinRate)
        val thirtyDayWinOrders = holder.getView<CopyItemView>(R.id.thirtyDayWinOrders)
        val thirtyDayTotalOrders = holder.getView<CopyItemView>(R.id.thirtyDayTotalOrders)
        val copierMinAmount = holder.getView<CopyItemView>(R.id.copierMinAmount)

        thirtyDayMaximumDrawdown.setTopText(mStringManager.formatPercentString(item.thirtyDayMaximumDrawdown))
        thirtyDayWinRate.setTopText(mStringManager.formatPercentString(item.thirtyDayWinRate))
        // Order counts are printed raw with toString, unlike the other cells, which go through
        // StringsManager.
        thirtyDayWinOrders.setTopText(item.thirtyDayWinOrders.toString())
        thirtyDayTotalOrders.setTopText(item.thirtyDayTotalOrders.toString())
        copierMinAmount.setTopText(mStringManager.showWithAccuracy(2, item.copierMinAmount))

        // Run time is the raw number followed by the localized day string; margin is the wallet
        // balance at two decimals with a fixed USDT unit.
        holder
            .setText(R.id.tvPortRuntimeValue, item.runTime.toString() + context.getString(R.string.system_day))
            .setText(R.id.tvPortMarginValue, mStringManager.showWithAccuracy(2, item.walletBalance) + " USDT")
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // The id is added after super, so binding again is what attaches the child-click listener
        // for it on this holder.
        addChildClickViewIds(R.id.ivCheck)
        bindViewClickListener(viewHolder, viewType)
    }
}
