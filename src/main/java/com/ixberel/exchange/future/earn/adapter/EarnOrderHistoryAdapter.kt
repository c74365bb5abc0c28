/*
 * Binds subscription order rows for a list with load-more support. Each row gets its coin, its
 * subscription and redemption times, its term progress, a signed and coloured total profit, and a
 * status label. The order's status decides the label, the redemption-time colour and whether the
 * action button shows and is enabled. Every bind registers the action button and the profit text
 * as child-click views, so taps on them reach the adapter's child-click listener.
 */
package com.ixberel.exchange.future.earn.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.earn.entity.EarnOrderItem
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.utils.EarnTimeUtil
import com.ixberel.exchange.utils.StringsManager

import android.widget.TextView

import java.math.BigDecimal
import java.util.ArrayList

class EarnOrderHistoryAdapter(data: ArrayList<EarnOrderItem>,val stringManager : StringsManager,marketManager: MarketManager) :
    BaseQuickAdapter<EarnOrderItem, BaseViewHolder>(com.ixberel.exchange.R.layout.item_earn_order_history, data),LoadMoreModule{

    /**
     * Lazy so that ColorManager is built on first bind, once the adapter's context is available,
     * rather than at construction.
     */
    private val colorManagerLazy = lazy { ColorManager(context) }

    override fun convert(holder: BaseViewHolder, item: EarnOrderItem) {

        holder.setText(R.id.tv_coin_type,item.coinType)
        // A null subscription time is formatted as timestamp 0 instead of being left blank.
        holder.setText(R.id.tv_subscription_time,EarnTimeUtil.formatTimestamp(item.subscriptionTime?:0L))
        val tvRedemptionTime = holder.getView<TextView>(R.id.tv_redemption_time)
        // Status 1 has no redemption yet, so the row shows "--" in green. Every other status shows
        // the formatted redemption time in the fall colour, using 0 when the time is null.
        if(item.status==1){
            tvRedemptionTime.text= "--"
            tvRedemptionTime.setTextColor(context.getColor(R.color.theme_green))
        }else{
            tvRedemptionTime.text= EarnTimeUtil.formatTimestamp(item.redemptionTime?:0L)
            tvRedemptionTime.setTextColor(context.getColor(R.color.theme_fall))
        }
        // For example, progress 3 with period 30 renders as "3 (30D)".
        holder.setText(R.id.tv_term_progress,item.progress.toString() + " (${item.period}D)")
        // A null profit is treated as "0.0". A non-numeric string makes the BigDecimal constructor
        // below throw NumberFormatException.
        val totalProfit = item.totalProfit ?: "0.0"
        val tvTotalProfit = holder.getView<TextView>(R.id.tv_total_profit)
        // BigDecimal.compareTo ignores scale, so "0.00" counts as zero. "1.5" gets a "+" prefix
        // and 8-place formatting, for example "+1.5… BTC". Zero becomes the literal "0.00 BTC",
        // and a negative value keeps its own minus sign.
        val result = BigDecimal(totalProfit).compareTo(BigDecimal(0))
        tvTotalProfit.text=if (result>0){
            "+" + stringManager.showWithAccuracy(8, totalProfit) +
                " " + item.coinType

        }else if(BigDecimal(totalProfit).compareTo(BigDecimal(0.0)) == 0){
            "0.00 " + item.coinType
        }else{
            stringManager.showWithAccuracy(8, totalProfit) +
                " " + item.coinType
        }
        // The colour is chosen from the raw profit string rather than from the formatted text.
        tvTotalProfit.setTextColor(colorManagerLazy.value.getColorByValue(totalProfit))

        val tvTermStatus = holder.getView<TextView>(R.id.tv_term_status)
        val tvActionOption = holder.getView<TextView>(R.id.tv_action_option)
        // Only status 1 shows an enabled action. Statuses 2, 3 and 4 hide the action entirely. An
        // unknown status shows "--" and keeps the action visible but disabled.
        when(item.status){
            1->{
                tvTermStatus.text=   stringManager.getOnlineString(context, R.string.ac_open)
                tvActionOption.isEnabled=true
                holder.setVisible(R.id.tv_action_option,true)
            }
            2->{
                tvTermStatus.text=  stringManager.getOnlineString(context, R.string.ac_closed)
                tvActionOption.isEnabled=false
                holder.setGone(R.id.tv_action_option,true)
            }
            3->{
                tvTermStatus.text=stringManager.getOnlineString(context, R.string.ac_subscribed)
                tvActionOption.isEnabled=false
                holder.setGone(R.id.tv_action_option,true)
            }
            4->{
                tvTermStatus.text= stringManager.getOnlineString(context, R.string.ac_redeemed)
                tvActionOption.isEnabled=false
                holder.setGone(R.id.tv_action_option,true)
            }
            else->{
                tvTermStatus.text= "--"
                tvActionOption.isEnabled=false
                holder.setVisible(R.id.tv_action_option,true)
            }
        }

    }
    /**
     * Registration runs on every bind, followed by wiring this holder's listeners for the action
     * option and the total-profit view.
     */
    override fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(viewHolder, position)
        addChildClickViewIds(R.id.tv_action_option,R.id.tv_total_profit)
        bindViewClickListener(viewHolder,position)
    }

}
