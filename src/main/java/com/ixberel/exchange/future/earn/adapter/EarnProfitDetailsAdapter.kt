/*
 * Binds profit-distribution rows with load-more support, showing the coin, a signed and coloured
 * amount, and the distribution time. The colour manager is created lazily on first bind, once the
 * adapter's context can be read.
 */
package com.ixberel.exchange.future.earn.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.earn.entity.EarnProfitItem
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.utils.EarnTimeUtil
import com.ixberel.exchange.utils.StringsManager

import java.util.ArrayList

class EarnProfitDetailsAdapter(data: ArrayList<EarnProfitItem>, val stringManager : StringsManager) :
    BaseQuickAdapter<EarnProfitItem, BaseViewHolder>(com.ixberel.exchange.R.layout.item_earn_profit_details, data), LoadMoreModule{

    private val colorManagerLazy = lazy { ColorManager(context) }



    override fun convert(holder: BaseViewHolder, item: EarnProfitItem) {
        holder.setText(R.id.tv_profit_coin_type,item.coinType)
        val distributedProfit = item.distributedProfit
        val tvcoinCount = holder.getView<TextView>(R.id.tv_coin_count)
        // A positive amount is prefixed with "+" and shown to 8 places, for example 0.5 gives
        // "+0.5…". Exactly 0.0 shows "0.00". A negative amount keeps its own minus sign.
        tvcoinCount.text=if(distributedProfit>0){
            "+"+stringManager.showWithAccuracy(8, distributedProfit)
        }else if(distributedProfit == 0.0){
            "0.00"
        } else{
            stringManager.showWithAccuracy(8, distributedProfit)
        }
        // Unlike the order-history list, the colour here is derived from the Double value itself.
        tvcoinCount.setTextColor(colorManagerLazy.value.getColorByValue(distributedProfit))
        holder.setText(R.id.tv_distribution_time, EarnTimeUtil.formatTimestamp(item.distributionTime))

    }


}
