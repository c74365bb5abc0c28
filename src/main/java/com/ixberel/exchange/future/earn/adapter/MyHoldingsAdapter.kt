/*
 * Binds the user's holding rows. Each row shows the coin and its icon, the estimated APY and the
 * term, then fills six two-line info views with amount, income expectation, yesterday's and total
 * profit, and the subscription and next-settlement times. The colour manager is created lazily on
 * first bind. Status 2 disables the redeem button, and any other status enables it. Every bind
 * registers the action button and the action label as child-click views.
 */
package com.ixberel.exchange.future.earn.adapter

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.earn.entity.CommandsTenusItem
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.utils.EarnTimeUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.CopyTopAndDownItemView

import java.util.ArrayList

class MyHoldingsAdapter(data: ArrayList<CommandsTenusItem>,val stringManager : StringsManager,val marketManager: MarketManager) :
    BaseQuickAdapter<CommandsTenusItem, BaseViewHolder>(com.ixberel.exchange.R.layout.item_my_holdings, data) {

    private val colorManagerLazy = lazy { ColorManager(context) }

    override fun convert(holder: BaseViewHolder, item: CommandsTenusItem) {
        holder.setText(R.id.tv_coin_type,item.coinType)//币种
        holder.setText(R.id.tv_coin_type_name,item.fullName)//币种全称
        val ivICon = holder.getView<ImageView>(R.id.iv_coin_type)
        //icon地址
        val oxIconInfo = marketManager.marketDataStore.instrumentMap[item.coinType]
        oxIconInfo?.let {
            com.bumptech.glide.Glide.with(context)
                .load(it.iconPng)
                .placeholder(R.mipmap.ic_icon)
                .error(R.mipmap.ic_icon)
                .into(ivICon)
        } ?: run {
            ivICon.setImageResource(R.mipmap.ic_icon)
        }

        val minProfit = item.estApy
        // A non-numeric estApy shows the blank_label string instead of a percentage.
        holder.setText(R.id.tv_est_apy,minProfit.toDoubleOrNull()?.let {
            stringManager.showWithAccuracy(2, it) +"%"
        } ?: stringManager.getOnlineString(context, R.string.blank_label))//预估年化收益率
        // The "{days}" placeholder is replaced with the holding period.
        holder.setText(R.id.tv_term_details, stringManager.getOnlineString(context, R.string.special_offer_holdings_info).replace("{days}", item.period.toString()) )//分红周期

        // Each of these views takes a title through setTopText and a value through setBottomText.
        val topCountUnit = holder.getView<CopyTopAndDownItemView>(R.id.topCountUnit)//持币数量
        val totalProfit = holder.getView<CopyTopAndDownItemView>(R.id.totalProfit)//总收益
        val yesterdayProfit = holder.getView<CopyTopAndDownItemView>(R.id.yesterdayProfit)//昨日收益
        val tradingTime = holder.getView<CopyTopAndDownItemView>(R.id.tradingTime)//交易时间
        val nextSettlementTime = holder.getView<CopyTopAndDownItemView>(R.id.nextSettlementTime)//下次结算时间
        val productIncomeExpectations = holder.getView<CopyTopAndDownItemView>(R.id.productIncomeExpectations)//产品收益期望

        // An unparseable amount falls back to the literal "0.00000000", which matches the 8-place
        // format.
        val amount = item.amount.toDoubleOrNull()
        topCountUnit.setTopText(stringManager.getOnlineString(topCountUnit.context, R.string.hold_count).replace("{token}",item.coinType))
        topCountUnit.setBottomText(  amount?.let {
            stringManager.showWithAccuracy(8, it)
        } ?:  "0.00000000")




        // Progress and period are passed as format arguments to the online string.
        val profitRateDesc = stringManager.getOnlineString(context,R.string.profit_rate_desc,item.progress,item.period)
        productIncomeExpectations.setTopText(stringManager.getOnlineString(productIncomeExpectations.context, R.string.product_income_expectations))
        productIncomeExpectations.setBottomText(profitRateDesc)



        val yesterdayProfitString = item.yesterdayProfit
        // A null or non-numeric value becomes 0.0 and shows the data_default label. Positive and
        // negative values are both shown to 8 places, and no "+" prefix is added.
        val yesterdayProfitDouble: Double = yesterdayProfitString?.toDoubleOrNull() ?: 0.0
        val yesterdayProfitDecimal =if (yesterdayProfitDouble>0){
            stringManager.showWithAccuracy(8, yesterdayProfitDouble)
        }else if(yesterdayProfitDouble==0.0){
            stringManager.getOnlineString(context, R.string.data_default)
        }else {
            stringManager.showWithAccuracy(8, yesterdayProfitDouble)
        }
        yesterdayProfit.setTopText(stringManager.getOnlineString(yesterdayProfit.context, R.string.yesterday_profit)+" ("+item.coinType+")")
        yesterdayProfit.setBottomText( yesterdayProfitDecimal )
        // The colour comes from the Double's text, so a zero value yields "0.0".
        yesterdayProfit.setBotColor(colorManagerLazy.value.getColorByValue(yesterdayProfitDouble.toString()))


        val totalProfitString = item.totalProfit
        // Unlike yesterdayProfit, totalProfit is parsed without a null check, but a non-numeric
        // string still becomes 0.0.
        val totalProfitDouble: Double = totalProfitString.toDoubleOrNull() ?: 0.0
        val totalProfitDecimal = if (totalProfitDouble>0){
            stringManager.showWithAccuracy(8, totalProfitDouble)
        }else if(totalProfitDouble==0.0){
            stringManager.getOnlineString(context, R.string.data_default)
        }else {
            stringManager.showWithAccuracy(8, totalProfitDouble)
        }
        totalProfit.setTopText(stringManager.getOnlineString(totalProfit.context, R.string.tv_total_profits_data).replace("{coin}",item.coinType))
        totalProfit.setBottomText( totalProfitDecimal )
        totalProfit.setBotColor(colorManagerLazy.value.getColorByValue(totalProfitDouble.toString()))

        tradingTime.setBottomText(  EarnTimeUtil.formatTimestamp(item.subscriptionTime))
        tradingTime.setTopText(stringManager.getOnlineString(tradingTime.context, R.string.tv_subscription_time_title))

        // The next settlement time is derived from the subscription timestamp, passed as its
        // decimal string.
        nextSettlementTime.setBottomText( EarnTimeUtil.formatNextDay(item.subscriptionTime.toString()))
        nextSettlementTime.setTopText(stringManager.getOnlineString(nextSettlementTime.context, R.string.next_settlement_time))


        val tvActionOption = holder.getView<TextView>(R.id.tv_action_option)
        // Only status 2 shows the closed label with a disabled, half-transparent button. Every
        // other status offers an enabled redeem.
        if(item.status==2){
            tvActionOption.text =stringManager.getOnlineString(context, R.string.ac_closed)
            tvActionOption.isEnabled=false
            tvActionOption.alpha=0.5f
        }else{
            tvActionOption.text =stringManager.getOnlineString(context, R.string.redeem)
            tvActionOption.isEnabled=true
            tvActionOption.alpha=1f
        }
    }

    override fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(viewHolder, position)
        // Taps on both the action option and the action label are routed to the adapter's
        // child-click listener.
        addChildClickViewIds(R.id.tv_action_option,R.id.tv_action_label)
        bindViewClickListener(viewHolder,position)

    }

}
