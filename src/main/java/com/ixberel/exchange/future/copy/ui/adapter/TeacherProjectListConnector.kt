/*
 * Binds trader portfolio entries to the rows of a paged list. Each row shows the name, the copier
 * count, thirty-day statistics, run time and wallet balance, all formatted through the shared
 * StringsManager. ColorManager picks the colours of the ROI and total profit figures from each
 * figure's own value. The adapter supports load-more paging and reports taps on the trade icon as
 * child clicks to whoever registers a child click listener.
 */
package com.ixberel.exchange.future.copy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.copy.data.entity.TraderLeadPortfolioListRspData
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.CopyTopAndDownItemView

class TeacherProjectListConnector(
    dataList: ArrayList<TraderLeadPortfolioListRspData>?,
    val mStringManager: StringsManager
) :
    BaseQuickAdapter<TraderLeadPortfolioListRspData, BaseViewHolder>(
        R.layout.item_teacher_project,
        dataList
    ) ,
    LoadMoreModule{

    /**
     * Display mode; the trade icon is only shown in mode 0.
     */
    var displayMode = 0

    override fun convert(holder: BaseViewHolder, item: TraderLeadPortfolioListRspData) {
        // displayMode is read only while a row is bound, so changing it affects only rows bound
        // afterwards; rows already shown need to be bound again.
        holder.setVisible(R.id.ivIsTrade, displayMode == 0)
        holder.setText(R.id.tvProjectName, item.portfolioName)
        // Shown as current over maximum; for example, 3 copiers out of a limit of 50 gives "3/50".
        holder.setText(R.id.tvUserNum, "${item.currentCopierNum}/${item.maxCopierNum}")
        val roiData =
            holder.getView<CopyTopAndDownItemView>(R.id.copyRoiView).apply {
                // The colour of the top text comes from ColorManager, based on the thirty-day ROI
                // value itself.
                setTopColor(
                    ColorManager.getInstance(this@TeacherProjectListConnector.context).getColorByValue(item.thirtyDayRoi)
                )
            }
        val totalProfitData =
            holder.getView<CopyTopAndDownItemView>(R.id.copyProfitView).apply {
                // Total PnL is coloured the same way, from its own value rather than from the ROI.
                setTopColor(
                    ColorManager.getInstance(this@TeacherProjectListConnector.context).getColorByValue(item.totalPnl)
                )
            }
        roiData.setTopText(mStringManager.formatPercentString(item.thirtyDayRoi))
        totalProfitData.setTopText(mStringManager.showSeparated(item.totalPnl))
        val back =
            holder.getView<CopyTopAndDownItemView>(R.id.copyMaxBackView)
        val orderRate =
            holder.getView<CopyTopAndDownItemView>(R.id.copyOrderRateView)
        val warOrder =
            holder.getView<CopyTopAndDownItemView>(R.id.copyWarOrderView)
        val totalOrder =
            holder.getView<CopyTopAndDownItemView>(R.id.copyTotalOrderView)
        val minCopy =
            holder.getView<CopyTopAndDownItemView>(R.id.copyMinView)
        // Drawdown and win rate use the same percent formatter as ROI, so all three percentages
        // read alike.
        back.setTopText(mStringManager.formatPercentString(item.thirtyDayMaximumDrawdown))
        orderRate.setTopText(mStringManager.formatPercentString(item.thirtyDayWinRate))
        warOrder.setTopText("${item.thirtyDayWinOrders}")
        totalOrder.setTopText("${item.thirtyDayTotalOrders}")
        // The minimum copy amount is always shown with two decimal places.
        minCopy.setTopText(
            mStringManager.showWithAccuracy(
                2,
                item.copierMinAmount
            )
        )
        // The run time number is joined directly to the localized suffix, with no space added
        // between them.
        val tagStr = item.runTime.toString() + mStringManager.getOnlineString(context, R.string.common_tip111)
        holder.setText(R.id.tvTag, tagStr);
        // The wallet balance gets a fixed USDT suffix after the separator formatting.
        holder.setText(
            R.id.tvWalletBalance,
            mStringManager.showSeparated(item.walletBalance) + " USDT"
        )
    }

    /**
     * Registers ivIsTrade as a child click target, then wires the holder's click listeners so that
     * taps reach the host's handlers.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, position: Int) {
        super.onItemViewHolderCreated(viewHolder, position)
        addChildClickViewIds(R.id.ivIsTrade)
        bindViewClickListener(viewHolder,position)
    }
}
