/*
 * Renders one trade row with its time, price and amount, and colors the price by trade side. The
 * parent dashboard calls setData for each row, passing the accuracies it took from the instrument.
 * Formatting goes through the injected StringsManager and colors come from ColorManager.
 */
package com.ixberel.exchange.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.ixberel.exchange.databinding.ViewItemTradeNewBinding
import com.ixberel.exchange.future.common.market.data.entity.MarketTrade
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RecentTradesItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyle : Int = 0): Hilt_RecentTradesItemView(context,attrs,defStyle) {
    private var binding : ViewItemTradeNewBinding ?= null

    /**
     * This is fetched on first use, which happens only when a non-null trade is shown.
     */
    private val mColorManager by lazy {
        ColorManager.getInstance(context)
    }

    @Inject
    lateinit var mStringManager : StringsManager

    init {
        initView()
    }

    fun setData(item: MarketTrade?, priceCurrency: Int = 2, amountCurrency: Int = 2) {
        // A missing trade shows dashes in all three fields. Any price color set by an earlier
        // trade is left unchanged.
        if (item == null) {
            binding?.itemTradeNewTime?.text = "--"
            binding?.itemTradeNewPrice?.text = "--"
            binding?.itemTradeNewAmount?.text = "--"
            return
        }
        binding?.itemTradeNewTime?.text = DateUtil.formatWith(item.timestamp, DateUtil.timeFormat)
        // priceCurrency carries the price accuracy from the dashboard. The formatted price is then
        // passed through formatSeparated.
        binding?.itemTradeNewPrice?.text = mStringManager.formatSeparated(mStringManager.formatOrderBookPrice(priceCurrency,item.price))
        binding?.itemTradeNewAmount?.text = mStringManager.formatAmountWithUnit4(item.amount,amountCurrency)

        // Buy trades get the long color, and every other trade gets the short color.
        if (item.isBuy){
            binding?.itemTradeNewPrice?.setTextColor(mColorManager.getColorLong())
        }else{
            binding?.itemTradeNewPrice?.setTextColor(mColorManager.getColorShort())
        }
    }

    private fun initView(){
        binding = ViewItemTradeNewBinding.inflate(LayoutInflater.from(context), this, true)

    }
}
