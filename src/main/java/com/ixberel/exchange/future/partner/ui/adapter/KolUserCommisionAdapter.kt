/*
 * Lists direct users with commission statistics for perpetual, copy or spot trading, picked by the
 * adapter-wide index. Each row shows the uid, account, email, fee, fee after deduction, partner
 * commission and own commission. All amounts are passed through showWithAccuracy with 8.
 */
package com.ixberel.exchange.future.partner.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.partner.data.entity.UserSpotCommissionStatisticsItem
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.utils.StringsManager

class KolUserCommisionAdapter(data: MutableList<UserSpotCommissionStatisticsItem>?,val mStringManager: StringsManager) :
    BaseQuickAdapter<UserSpotCommissionStatisticsItem, BaseViewHolder>(R.layout.item_user_commistion, data),
    LoadMoreModule {
    /**
     * The color manager is created only on first access, from the adapter's context.
     */
    val mColorManager: ColorManager by lazy { ColorManager.getInstance(context) }
    //0为合约，1为跟单,2为现货
    var index=0
    override fun convert(holder: BaseViewHolder, item: UserSpotCommissionStatisticsItem) {
        holder.setText(R.id.tvId,context.getString(R.string.system_uid)+":"+item.uid)
        // An index outside 0 to 2 leaves tvType unchanged from the reused view. Because index is
        // read at bind time, rows already shown keep their label until they are bound again after
        // it changes.
        when(index){
            0->{
                holder.setText(R.id.tvType,context.getString(R.string.market_perpetual))
            }
            1->{
                holder.setText(R.id.tvType,context.getString(R.string.kol_user_detail_tab_copy))
            }
            2->{
                holder.setText(R.id.tvType,context.getString(R.string.market_spot))
            }
        }
        holder.setText(R.id.tvDirectAccountValue,item.account)
        holder.setText(R.id.tvEmailValue,item.email)
        holder.setText(R.id.feeValue, mStringManager.showWithAccuracy(8, item.fee))
        holder.setText(R.id.actualFeeValue, mStringManager.showWithAccuracy(8, item.deductionAfterFee))
        holder.setText(R.id.directCommisionValue, mStringManager.showWithAccuracy(8, item.partnerCommission))
        holder.setText(R.id.myCommisionValue, mStringManager.showWithAccuracy(8, item.myCommission))

    }
}
