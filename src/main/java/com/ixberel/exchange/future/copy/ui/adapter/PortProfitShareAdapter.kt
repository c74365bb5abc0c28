/*
 * Fills one item_port_profit_share row for each profit-sharing record, and pages through rows with
 * LoadMoreModule. convert first maps closeType to a localized reason by comparing it with five
 * ClosedType values in order. It then writes the copier UID, the record id, the amount coloured by
 * its sign, the reason and the close time in SLANTBAR style.
 */
package com.ixberel.exchange.future.copy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.ClosedType
import com.ixberel.exchange.future.copy.data.entity.CopyPortfitShareItem
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.utils.DateDisplayStyle
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager

class PortProfitShareAdapter(data: MutableList<CopyPortfitShareItem>?, val mStringManager: StringsManager) : BaseQuickAdapter<CopyPortfitShareItem, BaseViewHolder>(
    R.layout.item_port_profit_share, data
), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CopyPortfitShareItem) {
        // Every branch below assigns closePost, so the empty initial value is never shown.
        var closePost = ""
        if (item.closeType == ClosedType.CopyStop.value){
            closePost = context.getString(R.string.stu_cs_portfolio_copystop)
        }else if (item.closeType == ClosedType.PorfolieSstop.value){
            closePost = context.getString(R.string.stu_cs_portfolio_porfoliesstop)
        }else if (item.closeType == ClosedType.TfStop.value){
            closePost = context.getString(R.string.stu_cs_portfolio_tfstop)
        }else if (item.closeType == ClosedType.SlStop.value){
            closePost = context.getString(R.string.stu_cs_portfolio_slstop)
        }else if (item.closeType == ClosedType.WeekLy.value){
            closePost = context.getString(R.string.copy_tea_profit_weekly)

        }else{
            // A closeType that matches none of the five values shows the closeTypeWord text
            // carried by the item itself.
            closePost = item.closeTypeWord
        }
        // The UID line is the system_uid string, then ": ", then copierUid.
        holder.setText(R.id.tvPortUid, context.getString(R.string.system_uid)+": "+item.copierUid)
            .setText(R.id.tvShareCopyIdValue, item.id)
            .setText(R.id.tvShareAmountValue, mStringManager.showWithAccuracy(2, item.profitSharing))
            .setText(R.id.tvShareTypeValue, closePost)
            .setTextColor(
                R.id.tvShareAmountValue,
                ColorManager.getInstance(context).getColorByValue(item.profitSharing)
            )
            .setText(
                R.id.tvShareDateValue, DateUtil.stampToDateWithTime(
                    item.closeTime.toLong(),
                    DateDisplayStyle.SLANTBAR
                )
            )

    }

}
