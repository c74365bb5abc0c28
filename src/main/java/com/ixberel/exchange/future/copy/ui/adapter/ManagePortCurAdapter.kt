package com.ixberel.exchange.future.copy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.copy.data.entity.TeacherPortfolioEntity
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.CopyItemView
import kotlin.math.absoluteValue

/**
 * mStringManager does all number and percent formatting. Each amount is passed with accuracy 2.
 */
class ManagePortCurAdapter(data: MutableList<TeacherPortfolioEntity>?, val mStringManager: StringsManager) : BaseQuickAdapter<TeacherPortfolioEntity, BaseViewHolder>(
    R.layout.item_manage_port_cur, data
), LoadMoreModule {
    var type = 1

    /**
     * Runs for each bind of a recycled holder. Both createTime and approveCopyCount may be null,
     * and each has its own branch.
     */
    override fun convert(holder: BaseViewHolder, item: TeacherPortfolioEntity) {
        holder.setText(R.id.tvProName, item.portfolioName)
        // Without a createTime, proTime is cleared so a reused holder does not keep the previous
        // row's time.
        item.createTime?.let {
            holder.setText(R.id.proTime, context.getString(R.string.starTime) + ":" + (DateUtil.stampToDateWithTime(
                    it.toLong(),
                    null
                )))
        } ?: holder.setText(R.id.proTime, "")

        // Each of the three CopyItemViews gets a top value here. Only proMinAmount also gets a
        // bottom label, built from a resource string plus "(USDT)".
        var proMinAmount = holder.getView<CopyItemView>(R.id.proMinAmount)
        var protAmountTotal = holder.getView<CopyItemView>(R.id.protAmountTotal)
        var protPnl = holder.getView<CopyItemView>(R.id.protPnl)
        // Shows the copier count as current over maximum, so 3 of 50 copiers reads "3/50".
        holder.setText(R.id.proTotalPerson, item.currentCopierNum.toString() + "/" + item.maxCopierNum.toString())
        proMinAmount.setTopText(mStringManager.showWithAccuracy(2, item.copierMinAmount))
        proMinAmount.setBottomText(context.getString(R.string.portfolio_detail_copy_min) + "(USDT)")
        protAmountTotal.setTopText(mStringManager.showWithAccuracy(2, item.totalCopierBalance))
        // The " >" suffix marks protPnl as tappable, since protPnl is among the child-click ids in
        // onItemViewHolderCreated.
        protPnl.setTopText(mStringManager.showWithAccuracy(2, item.totalRplShare) + " >")

        holder.setText(R.id.portFirstAmountValue, mStringManager.showWithAccuracy(2, item.initialAsset))
            .setText(R.id.portBanlanceAmountValue, mStringManager.showWithAccuracy(2, item.marginBalance))
            .setText(R.id.portTotalPnlValue, mStringManager.showWithAccuracy(2, item.totalPnl))
            .setTextColor(R.id.portTotalPnlValue, ColorManager.getInstance(context).getColorByValue(item.totalPnl))
            .setText(R.id.portTotalPnl, context.getString(R.string.portfolio_detail_data_pnl))
            .setTextColor(R.id.portPnl30Value, ColorManager.getInstance(context).getColorByValue(item.monthRoi))
            .setText(R.id.portTotalOrderValue, item.monthTotalOrderNum)

        // Only a strictly positive monthRoi is shown as is. Zero and negative values get a "-"
        // prefix on the absolute value, so -0.05 becomes "-" + formatPercent(0.05).
        if (item.monthRoi > 0f) {
            holder.setText(
                R.id.portPnl30Value,

                mStringManager.formatPercent(item.monthRoi)
            )

        } else {
            holder.setText(
                R.id.portPnl30Value,

                "-" + mStringManager.formatPercent(item.monthRoi.absoluteValue)
            )
        }

        /**
         * 带审批订单
         * */
        if (item.approveCopyCount == 0 || item.approveCopyCount == null) {
            // A null or zero count hides tvRight and unApproveAmount with setGone. proTotalPerson
            // gets the same text_title_main colour in both branches.
            holder.setTextColor(R.id.proTotalPerson, context.getColor(R.color.text_title_main))
            holder.setGone(R.id.tvRight, true)
            holder.setGone(R.id.unApproveAmount, true)
        } else {
            holder.setTextColor(R.id.proTotalPerson, context.getColor(R.color.text_title_main))
            holder.setVisible(R.id.tvRight, true)
            // The badge shows the raw count, so approveCopyCount 4 reads "4".
            holder.setVisible(R.id.unApproveAmount, true).setText(R.id.unApproveAmount, item.approveCopyCount.toString())
        }
    }

    /**
     * Runs once per created holder, not per bind.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        addChildClickViewIds(R.id.protPnl)
        addChildClickViewIds(R.id.portTrade)
        addChildClickViewIds(R.id.tradeTrans)
        addChildClickViewIds(R.id.portClose)
        addChildClickViewIds(R.id.portSet)
        addChildClickViewIds(R.id.pendingList)
        // This call comes after all the addChildClickViewIds calls, so this holder's views get
        // listeners for every registered id.
        bindViewClickListener(viewHolder, viewType)
    }
}
