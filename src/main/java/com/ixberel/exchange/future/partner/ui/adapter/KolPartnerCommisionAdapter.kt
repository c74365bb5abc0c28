/*
 * Lists a partner's downline partners with commission totals for perpetual or spot trading, chosen
 * by the adapter-wide index. Each row shows account, email and level labels, three CopyItemView
 * totals and a partner commission total, with all amounts passed through
 * StringsManager.showWithAccuracy with 8. Rows whose item has sub-partners get the theme color and
 * a right arrow on that total. The total views are registered as child-click targets for the
 * hosting screen.
 */
package com.ixberel.exchange.future.partner.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.partner.data.entity.PartnerSpotCommissionItem
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.CopyItemView
import com.ixberel.exchange.views.definedSystemView.MyTextView

class KolPartnerCommisionAdapter(data: MutableList<PartnerSpotCommissionItem>?,val mStringManager: StringsManager) :
    BaseQuickAdapter<PartnerSpotCommissionItem, BaseViewHolder>(R.layout.item_partner_commistion, data),
    LoadMoreModule {
    /**
     * The color manager is created only on first access, from the adapter's context.
     */
    val mColorManager: ColorManager by lazy { ColorManager.getInstance(context) }
    //0为合约，1为现货
    var index=0
    override fun convert(holder: BaseViewHolder, item: PartnerSpotCommissionItem) {
        holder.setText(R.id.partnerAccount,context.getString(R.string.kol_partner_account)+": "+item.account)
        holder.setText(R.id.email,context.getString(R.string.login_email)+" : "+item.email)
        holder.setText(R.id.partnerLevel,context.getString(R.string.kol_partner_level)+item.identity)
        // Any index other than 0 or 1 leaves tvType with whatever text the reused view already
        // had.
        when(index){
            0->{
                holder.setText(R.id.tvType,context.getString(R.string.market_perpetual))
            }
            1->{
                holder.setText(R.id.tvType,context.getString(R.string.market_spot))
            }
        }
        val directFeeView=holder.getView<CopyItemView>(R.id.directFee)
        val directAfterFeeView=holder.getView<CopyItemView>(R.id.directNetFee)
        val myComView=holder.getView<CopyItemView>(R.id.myComTotal)


        directFeeView.setTopText(mStringManager.showWithAccuracy(8, item.currentFee))
        directAfterFeeView.setTopText(mStringManager.showWithAccuracy(8, item.currentDeductionAfterFee))
        myComView.setTopText(mStringManager.showWithAccuracy(8, item.myCommission))
        holder.setText(R.id.partnerComTotal, mStringManager.showWithAccuracy(8, item.partnerCommission))
        val partnerComTv=holder.getView<MyTextView>(R.id.partnerComTotal)
        // Both branches reset the color and the drawable because a reused holder may still carry
        // the other state from an earlier item.
        if(item.hasSubPartner){
            holder.setTextColor(R.id.partnerComTotal,context.getColor(R.color.iv_common_theme))
            holder.setTextColor(R.id.tvComTotal,context.getColor(R.color.iv_common_theme))
            partnerComTv.setLocationDrawable(R.mipmap.ic_arrow_right,3)
        }else{
            partnerComTv.setLocationDrawable(null,3)
            holder.setTextColor(R.id.partnerComTotal,context.getColor(R.color.text_title_main))
            holder.setTextColor(R.id.tvComTotal,context.getColor(R.color.text_title_main))
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // The ids are registered before bindViewClickListener so that call covers both total views
        // of the new holder.
        addChildClickViewIds(R.id.partnerComTotal,R.id.tvComTotal)
        bindViewClickListener(viewHolder,viewType)
    }
}
