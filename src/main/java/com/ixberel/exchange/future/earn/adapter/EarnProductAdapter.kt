/*
 * Binds earn product rows. Each row shows the token and its name, a formatted APY range, a
 * purchase or sold-out button driven by the product's availability, and a coin icon loaded from
 * the market's instrument map. Only the purchase button is registered as a child-click view, so
 * taps on it reach the adapter's child-click listener.
 */
package com.ixberel.exchange.future.earn.adapter

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.earn.entity.EarnProItem
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.utils.StringsManager

import java.util.ArrayList

class EarnProductAdapter(data: ArrayList<EarnProItem>,val stringManager : StringsManager,val marketManager: MarketManager) :
    BaseQuickAdapter<EarnProItem, BaseViewHolder>(com.ixberel.exchange.R.layout.item_earn_product,data) {

    override fun convert(holder: BaseViewHolder, item: EarnProItem) {
        holder.setText(R.id.tv_coin_type,item.token)//币种
        // When the full name is null, the token is shown again in its place.
        holder.setText(R.id.tv_coin_type_name,item.tokenFullName?: item.token)//币种或者币种全称
        val minProfit = item.minApy
        val maxProfit = item.maxApy
        // Equal min and max show once, for example "5.00%". Different values form a range, for
        // example 3 and 8 give "3.00%-8.00%". If only one bound is present it is shown alone, and
        // "--" appears when both are null.
        val profitRangeBigBigDecimal=if(minProfit != null && maxProfit !=null ){
            if(item.minApy == item.maxApy){
                stringManager.showWithAccuracy(2, item.maxApy)+"%"
            }else{
                stringManager.showWithAccuracy(2, item.minApy)+"%-"+stringManager.showWithAccuracy(2, item.maxApy
                )+"%"
            }

        }else if(item.minApy != null && item.maxApy==null){
            stringManager.showWithAccuracy(2, item.minApy)+"%"
        }else if(item.minApy ==null && item.maxApy != null){
            stringManager.showWithAccuracy(2, item.maxApy)+"%"
        }else {
            "--"
        }
        holder.setText(R.id.tv_profit_range,profitRangeBigBigDecimal)//收益范围

        val toPurchase = holder.getView<TextView>(R.id.topurchase)
        // The text and the enabled state both follow isAvailable(), so a sold-out product cannot
        // be tapped to purchase.
        toPurchase.isEnabled = item.isAvailable()
        if(item.isAvailable()){
            toPurchase.text= stringManager.getOnlineString(context, R.string.if_to_purchase)
            toPurchase.isEnabled=true
        }else{
            toPurchase.text= stringManager.getOnlineString(context, R.string.if_sold_out)
            toPurchase.isEnabled=false
        }

        val ivCoinType = holder.getView<ImageView>(R.id.iv_coin_type)
        // The icon is looked up by coinType, not by token. An unknown coin, or a failed or pending
        // Glide load, falls back to the default ic_icon.
        val oxIconInfo = marketManager.marketDataStore.instrumentMap[item.coinType]
        oxIconInfo?.let {
            Glide.with(context)
                .load(it.iconPng)
                .placeholder(R.mipmap.ic_icon)
                .error(R.mipmap.ic_icon)
                .into(ivCoinType)
        } ?: run {
            ivCoinType.setImageResource(R.mipmap.ic_icon)
        }
    }
    override fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(viewHolder, position)
        // Only the purchase button is registered for child clicks.
        addChildClickViewIds(R.id.topurchase)
        bindViewClickListener(viewHolder,position)

    }
}
