/*
 * Binds the student's current copy portfolios to item_stu_copy_cur rows. convert writes the name,
 * an optional start time and six CopyItemView cells with two-place amounts. The unrealized and
 * realized PnL cells also get a possible "+" sign and a colour based on their value.
 * onItemViewHolderCreated registers seven child views as click targets, so the caller's
 * child-click listener receives taps on the name, the action views and two of the cells.
 */
package com.ixberel.exchange.future.copy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.copy.data.entity.StudentPortfolioEntity
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.CopyItemView

class StuCopyCurAdapter(data: MutableList<StudentPortfolioEntity>?, val mStringManager: StringsManager) :
    BaseQuickAdapter<StudentPortfolioEntity, BaseViewHolder>(R.layout.item_stu_copy_cur, data), LoadMoreModule {

    var type = 1

    /**
     * This is resolved lazily, so the adapter's context is first read inside convert, while the
     * adapter is bound. The first row creates the ColorManager and later rows reuse it.
     */
    private val mColorManager: ColorManager by lazy { ColorManager.getInstance(context) }

    override fun convert(holder: BaseViewHolder, item: StudentPortfolioEntity) {
        holder.setText(R.id.tvProName, item.portfolioName)
        // The time line is written only when createTime is present. Otherwise proTime is
        // cleared.
        if (item.createTime != null) {
            val createTime = item.createTime!!
            // Passing null as the display style leaves the choice of date format to
            // DateUtil.stampToDateWithTime.
            holder.setText(
                R.id.proTime,
                context.getString(R.string.copy_portfolios_time) + ": " + DateUtil.stampToDateWithTime(
                    createTime,
                    null
                )
            )
        } else {
            // Rows are recycled, so without clearing, a row with no createTime would still show
            // the time of the item bound before it.
            holder.setText(R.id.proTime, "")
        }
        val proUnrealized = holder.getView<CopyItemView>(R.id.proUnrealized)
        val proRealized = holder.getView<CopyItemView>(R.id.proRealized)

        val protTotalProfit = holder.getView<CopyItemView>(R.id.protTotalProfit)//利润分成
        val protNetProfit = holder.getView<CopyItemView>(R.id.protNetProfit)//净利润
        val protNetCopy = holder.getView<CopyItemView>(R.id.protNetCopy)//净跟单
        val protMargin = holder.getView<CopyItemView>(R.id.protMargin)//保证金余额

        // A "+" is put before the two-place value only when NumberUtils.compareNoEqual(totalUpl,
        // "0") holds. In every other case the formatted value is shown with no prefix. The
        // realized cell below follows the same rule with totalRpl.
        proUnrealized.setTopText(
            if (NumberUtils.compareNoEqual(
                    item.totalUpl,
                    "0"
                )
            ) "+" + mStringManager.showWithAccuracy(2, item.totalUpl) else mStringManager.showWithAccuracy(2,
                item.totalUpl
            )
        )
        proRealized.setTopText(
            if (NumberUtils.compareNoEqual(
                    item.totalRpl,
                    "0"
                )
            ) "+" + mStringManager.showWithAccuracy(2, item.totalRpl) else mStringManager.showWithAccuracy(2,
                item.totalRpl
            )
        )
        // Only these cells get labels in convert, each built from a string resource plus "(USDT)".
        // The unrealized and margin cells are given no bottom text here.
        proRealized.setBottomText(context.getString(R.string.copy_portfolios_realized_pnl) + "(USDT)")
        protTotalProfit.setTopText(mStringManager.showWithAccuracy(2, item.profitShared))
        protTotalProfit.setBottomText(context.getString(R.string.copy_portfolios_total_profit) + "(USDT)")
        protNetProfit.setTopText(mStringManager.showWithAccuracy(2, item.netProfit))
        protNetProfit.setBottomText(context.getString(R.string.copy_portfolios_net_profit) + "(USDT)")
        protNetCopy.setTopText(mStringManager.showWithAccuracy(2, item.netCopyAmount))
        protNetCopy.setBottomText(context.getString(R.string.copy_portfolios_net_copy) + "(USDT)")
        protMargin.setTopText(mStringManager.showWithAccuracy(2, item.marginBalance))
        // Colours come from the raw string values through getColorByValue, and only for non-null
        // values. A null value leaves the cell's current top colour unchanged.
        item.totalUpl?.let { proUnrealized.setTopColor(mColorManager.getColorByValue(it)) }
        item.totalRpl?.let { proRealized.setTopColor(mColorManager.getColorByValue(it)) }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Each id joins the adapter's child click set, and the final bindViewClickListener then
        // attaches listeners for all seven views on this new holder.
        addChildClickViewIds(R.id.tvProName)
        addChildClickViewIds(R.id.portDetail)
        addChildClickViewIds(R.id.tradeTrans)
        addChildClickViewIds(R.id.portClose)
        addChildClickViewIds(R.id.portSet)
        addChildClickViewIds(R.id.protNetCopy)
        addChildClickViewIds(R.id.protNetProfit)
        bindViewClickListener(viewHolder, viewType)
    }
}
