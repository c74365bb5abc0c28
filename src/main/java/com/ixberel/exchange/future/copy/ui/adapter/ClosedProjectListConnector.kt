/*
 * Fills each row of a paged list of closed copy portfolios from a ClosedPortfolioListItem, with
 * StringsManager supplying localized labels and number formatting and ColorManager colouring the
 * PnL and ROI values. convert writes every field of the row. onBindViewHolder then registers the
 * profit-share cell as a clickable child, so a host listener can react to taps on it.
 */
package com.ixberel.exchange.future.copy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.copy.data.entity.ClosedPortfolioListItem
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.CopyTopAndDownItemView

class ClosedProjectListConnector(data: ArrayList<ClosedPortfolioListItem>?, private val mStringManager: StringsManager) :
    BaseQuickAdapter<ClosedPortfolioListItem, BaseViewHolder>(
        R.layout.item_closed_copy_list, data
    ),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ClosedPortfolioListItem) {
        holder.setText(R.id.tv_copy_project_name, item.portfolioName)
        // The time line is the localized duration label, then createTime and closeTime, each
        // formatted by DateUtil.formatDateTime and joined by a spaced hyphen.
        holder.setText(
            R.id.tv_time,
            "${mStringManager.getOnlineString(
                context,
                R.string.syb_copy_order_list_project_duration
            )}: ${DateUtil.formatDateTime(item.createTime)}  -  ${DateUtil.formatDateTime((item.closeTime))}"
        )
        val minInvestment: CopyTopAndDownItemView = holder.getView(R.id.copy_min_investment)
        val CopyNum: CopyTopAndDownItemView = holder.getView(R.id.copy_num)
        val copyAmount: CopyTopAndDownItemView = holder.getView(R.id.copy_amount)
        val profitShare: CopyTopAndDownItemView = holder.getView(R.id.profit_share)
        minInvestment.setTopText(mStringManager.formatDefaultAccuracy(item.copierMinAmount))
        minInvestment.setBottomText(
            "${mStringManager.getOnlineString(context, R.string.App_LandingPage_MinimumAmount)}(USDT)"
        )
        // Shown as current over maximum copiers, so 3 and 10 give "3/10".
        CopyNum.setTopText("${item.currentCopierNum}/${item.maxCopierNum}")
        copyAmount.setTopText(mStringManager.showSeparated(input = item.totalCopierBalance))
        // The trailing " >" sits on the cell that onBindViewHolder registers as a child click
        // target.
        profitShare.setTopText(mStringManager.showSeparated(input = item.totalRplShare) + " >")
        holder.setText(R.id.tv_Asset_usdt, mStringManager.showSeparated(item.initialAsset))
        holder.setText(R.id.tv_accumulated_pnl, mStringManager.showSeparated(item.totalPnl))
        // ColorManager chooses the text colour from totalPnl itself, and tv_Roi further down is
        // coloured the same way from monthRoi.
        holder.setTextColor(R.id.tv_accumulated_pnl, ColorManager.getInstance(context).getColorByValue(item.totalPnl))
        holder.setText(R.id.tv_Roi, mStringManager.formatPercentString(item.monthRoi))
        holder.setText(
            R.id.tv_Asset,
            mStringManager.getOnlineString(context, R.string.E_Copy_Asset_Info)
        )
        holder.setTextColor(R.id.tv_Roi, ColorManager.getInstance(context).getColorByValue(item.monthRoi))
    }

    override fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(viewHolder, position)
        // The id has to be registered before bindViewClickListener, which attaches child click
        // listeners only to the ids registered at that moment.
        addChildClickViewIds(R.id.profit_share)
        bindViewClickListener(viewHolder, position)
    }
}
