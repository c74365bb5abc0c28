/*
 * Shows closed copy-trading records in item_stucs_copiedend rows: close time, copy and leader
 * details, amounts and the end reason. The initial asset and shared amount use formatSeparated.
 * The two profit figures use two-place showWithAccuracy and are also coloured by value. The
 * end-reason text is chosen by matching closeType against the ClosedType values.
 */
package com.ixberel.exchange.future.copy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.ClosedType
import com.ixberel.exchange.future.copy.data.entity.CopyTradEndListRspItem
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.utils.DateDisplayStyle
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager

class StuCsClosedHistoryAdapter(data: MutableList<CopyTradEndListRspItem>?, val mStringManager: StringsManager) :
    BaseQuickAdapter<CopyTradEndListRspItem, BaseViewHolder>(R.layout.item_stucs_copiedend, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CopyTradEndListRspItem) {
        // closeTime is converted with toLong() and then formatted in SLANTBAR style, the same way
        // the copied-history rows handle createTime.
        holder.setText(R.id.proName, item.portfolioName)
            .setText(R.id.proTime,DateUtil.stampToDateWithTime(item.closeTime.toLong(),DateDisplayStyle.SLANTBAR))
            .setText(R.id.proCopyIdValue, item.copyId)
            .setText(R.id.proLeaderNameValue, item.leadTraderName)
            .setText(R.id.proAssetsValue, item.baseCurrency)
            .setText(R.id.proInitAmountValue, mStringManager.formatSeparated(item.initialAsset))
            .setText(R.id.proNetProfitValue, mStringManager.showWithAccuracy(2, item.netProfit))
            .setText(R.id.proProfitShareValue, mStringManager.formatSeparated(item.sharedAmount))
            .setText(R.id.propnlProfitshareValue, mStringManager.showWithAccuracy(2, item.pnlBeforeProfitSharing))

        // Net profit and PnL before profit sharing are coloured from their raw values.
        // ColorManager.getInstance is called for each one instead of being held in a field.
        holder.setTextColor(R.id.proNetProfitValue,ColorManager.getInstance(context).getColorByValue(item.netProfit))
        holder.setTextColor(R.id.propnlProfitshareValue,ColorManager.getInstance(context).getColorByValue(item.pnlBeforeProfitSharing))

        // The when has no else branch, so a closeType that matches none of the five ClosedType
        // values leaves proEndTypeValue as it was on the recycled holder.
        when (item.closeType) {
            ClosedType.CopyStop.value -> {
                holder.setText(R.id.proEndTypeValue, context.getString(R.string.stu_cs_portfolio_copystop))
            }
            ClosedType.PorfolieSstop.value -> {
                holder.setText(R.id.proEndTypeValue, context.getString(R.string.stu_cs_portfolio_porfoliesstop))
            }
            ClosedType.TfStop.value -> {
                holder.setText(R.id.proEndTypeValue, context.getString(R.string.stu_cs_portfolio_tfstop))
            }
            ClosedType.SlStop.value -> {
                holder.setText(R.id.proEndTypeValue, context.getString(R.string.stu_cs_portfolio_slstop))
            }
            ClosedType.WeekLy.value -> {
                holder.setText(R.id.proEndTypeValue, context.getString(R.string.copy_tea_profit_weekly))
            }
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // The three amount rows are registered as child click targets before bindViewClickListener
        // attaches their listeners.
        addChildClickViewIds(R.id.proNetProfit,R.id.proProfitShare,R.id.propnlProfitshare)
        bindViewClickListener(viewHolder, viewType)
    }
}
