/*
 * Shows a partner's commission adjustment history with load-more paging. Each row shows the spot,
 * minimum, perpetual and service-charge commissions, formatted by
 * StringsManager.formatPercentString, and the creation time in slash style. The adapter-wide
 * isFirstParner flag decides whether the minimum-rebate row appears.
 */
package com.ixberel.exchange.future.partner.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.partner.data.entity.AdjustHisItem
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.utils.DateDisplayStyle
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager

class KolAdjustHisAdapter(data: MutableList<AdjustHisItem>?,val mStringManager:StringsManager) :
    BaseQuickAdapter<AdjustHisItem, BaseViewHolder>(R.layout.item_adjust_history, data),
    LoadMoreModule {
    val mColorManager: ColorManager by lazy { ColorManager.getInstance(context) }
    /**
     * This flag is read on every bind, so rows already on screen keep their old state until they
     * are bound again after it changes.
     */
    var isFirstParner=false

    override fun convert(holder: BaseViewHolder, item: AdjustHisItem) {
        holder.setText(R.id.tvSpotCommValue,mStringManager.formatPercentString(item.spotCommission))
            .setText(R.id.tvMinPerpRebateValue,mStringManager.formatPercentString(item.minimumCommission))
            .setText(R.id.tvPerpCommValue,mStringManager.formatPercentString(item.perpetualCommission))
            .setText(R.id.tvfeeCommValue,mStringManager.formatPercentString(item.serviceChargeCommission))
            .setText(R.id.tvTimeValue, DateUtil.stampToDateWithTime(
                item.createTime.toLong(),
                DateDisplayStyle.SLANTBAR
            ))
        // Both branches set visibility because holders are reused, and the hidden case uses
        // setGone so the row takes no space.
        if(isFirstParner){
            holder.setVisible(R.id.minRebate,true)
        }else{
            holder.setGone(R.id.minRebate,true)
        }
    }
}
