/*
 * Binds TeacherPortfolioEntity items into item_project_list rows for a load-more list. convert
 * formats amounts through StringsManager and colours profit and ROI by sign through ColorManager.
 * It also shows or removes an approval-count badge. Because views are recycled, every branch
 * resets what the other branch set. onBindViewHolder registers the child-click view ids on each
 * bind, so clicks on those views reach the adapter's child-click listener.
 */
package com.ixberel.exchange.future.copy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.copy.data.entity.TeacherPortfolioEntity
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.CopyTopAndDownItemView
import kotlin.math.abs

class ActiveProjectListConnector(arrayList: ArrayList<TeacherPortfolioEntity>, private val mStringManager: StringsManager): BaseQuickAdapter<TeacherPortfolioEntity, BaseViewHolder>(
	R.layout.item_project_list, arrayList), LoadMoreModule {
	/**
	 * When createTime is null, the order date text is cleared.
	 */
	override fun convert(holder: BaseViewHolder, item: TeacherPortfolioEntity) {
		holder.setText(R.id.tv_title, item.portfolioName)
		if (item.createTime != null) {
			// The label and the formatted time are joined with a colon, giving "label:formatted
			// date time".
			holder.setText(R.id.tv_order_date, "${mStringManager.getOnlineString(context, R.string.copy_order_date)}:${DateUtil.formatDateTime(item.createTime!!.toLong())}")
		} else {
			// The text is cleared so that a recycled row does not keep a previous item's date.
			holder.setText(R.id.tv_order_date, "")
		}
		
		val itemViewMinAmount = holder.getView<CopyTopAndDownItemView>(R.id.view_min)
		val itemViewCurrentFund = holder.getView<CopyTopAndDownItemView>(R.id.view_current_fund)
		val itemViewProfitShare = holder.getView<CopyTopAndDownItemView>(R.id.view_profit_share)
		// Shows current over maximum copiers; for example, 3 and 50 give "3/50".
		holder.setText(R.id.tv_copy_num, "${item.currentCopierNum}/${item.maxCopierNum}")
		itemViewMinAmount.setTopText(mStringManager.showSeparated(item.copierMinAmount))
		// The bottom line is the localized "each" label followed by the fixed unit "(USDT)".
		itemViewMinAmount.setBottomText("${mStringManager.getOnlineString(context, R.string.copy_each)}(USDT)")
		
		itemViewCurrentFund.setTopText(mStringManager.showSeparated(item.totalCopierBalance))
		// The " >" suffix sits on view_profit_share, which is registered as a child-click view in
		// onBindViewHolder.
		itemViewProfitShare.setTopText("${mStringManager.showSeparated(item.totalRplShare)} >")
			 
		holder.setText(R.id.tvInitFund, mStringManager.showSeparated(item.initialAsset))
			.setText(R.id.tvEquity, mStringManager.showSeparated(item.marginBalance))
			.setText(R.id.tvProfit, mStringManager.showWithAccuracy(2, item.totalPnl))
			.setTextColor(R.id.tvProfit, ColorManager.getInstance(context).getColorByValue(item.totalPnl))
			.setText(R.id.tvProfitTitle, mStringManager.getOnlineString(context, R.string.copy_profit))
			.setTextColor(R.id.tvRate,  ColorManager.getInstance(context).getColorByValue(item.monthRoi))
			.setText(R.id.tvTradingCount, item.monthTotalOrderNum)
		// Only strictly positive ROI is shown as is. For -0.05 the text is "-" plus
		// formatPercent(0.05). A value of 0.0 also takes the else branch, so it gets the "-"
		// prefix too.
		if (item.monthRoi>0.0){
			holder.setText(R.id.tvRate, mStringManager.formatPercent(item.monthRoi))
		}else{
			holder.setText(R.id.tvRate, "-"+mStringManager.formatPercent(abs(item.monthRoi)))
		}
		val count = item.approveCopyCount
		// A null count and a count of 0 are treated alike: both remove the badge.
		if (count != null && count != 0) {
			holder.setTextColor(R.id.tv_copy_num, context.getColor(R.color.neutral))
			// The two badge views are made visible explicitly, because a recycled holder may have
			// had them removed by the else branch.
			holder.setVisible(R.id.tv_blue, true)
			holder.setVisible(R.id.tvBlueCount, true)
				.setText(R.id.tvBlueCount, count.toString())
		} else {
			holder.setTextColor(R.id.tv_copy_num, context.getColor(R.color.neutral))
			
			// setGone removes the views from layout rather than only hiding them, so the row's
			// space closes up.
			holder.setGone(R.id.tv_blue, true)
			holder.setGone(R.id.tvBlueCount, true)
		}
	}
	
	
	/**
	 * The base bind runs first. Then the listed view ids are passed to addChildClickViewIds, before
	 * bindViewClickListener receives the holder and position.
	 */
	override fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) {
		super.onBindViewHolder(viewHolder, position)
		// This registration repeats on every bind. Apart from view_profit_share, the ids are
		// passed as raw numeric resource ids.
		addChildClickViewIds(R.id.view_profit_share)
		addChildClickViewIds(2131364608)
		addChildClickViewIds(2131365869)
		addChildClickViewIds(2131364575)
		addChildClickViewIds(2131364590)
		addChildClickViewIds(2131364394)
		addChildClickViewIds(2131363569)
		
		bindViewClickListener(viewHolder,position)
	}
}
