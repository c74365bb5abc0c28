/*
 * Binds each executed spot trade into a row of a pageable list, showing localized direction and
 * order type, symbol, time, amount, price, trade id, role and fee. The instrument looked up
 * through MarketManager gives currencies and accuracies. When the instrument is unknown, the two
 * parts from InstrumentUtils.splitInstrument label the columns instead. The fee area switches
 * between a plain fee and a coupon-paid view that shows the saving as a percentage.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.divideValues
import com.ixberel.exchange.baseConfig.multiplyAll
import com.ixberel.exchange.baseConfig.subtractValues
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.Trade
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.InstrumentUtils
import com.ixberel.exchange.utils.StringsManager
import java.util.ArrayList

class SpotTradeHistoryAdapter(list: ArrayList<Trade>, val stringsManager: StringsManager, val marketManager: MarketManager) :
    BaseQuickAdapter<Trade, BaseViewHolder>(R.layout.item_trade_item,list), LoadMoreModule{
    private val colorManager by lazy {
        ColorManager.getInstance(context)
    }



    override fun convert(holder: BaseViewHolder, item: Trade) {

        val instrument = marketManager.getInstrumentByName(item.instrumentMarketkey)
        // When the instrument is unknown, the first part labels the volume column and the second
        // labels the amount column.
        val (symbol,currency) = InstrumentUtils.splitInstrument(item.instrumentMarketkey)
        holder.setText(R.id.trade_history_buy_cancel, stringsManager.localizeTransactionType(context, item.direction.uppercase()))
        holder.setText(R.id.trade_symbol_value, item.show_name)
        holder.setText(R.id.trade_time_value, DateUtil.getDateTimeFormat(item.timestamp))

        val volumeCurrency = "(${instrument?.quote_currency ?: symbol})"
        holder.setText(R.id.trade_costs,  stringsManager.getOnlineString(context, R.string.string_executedorders)+volumeCurrency)
        holder.setText(R.id.trade_volume_value, stringsManager.formatSeparated(stringsManager.showWithAccuracy(instrument?.volumeAccuracy, item.amount)))

        val amountCurrency = "(${instrument?.base_currency ?: currency})"

        holder.setText(R.id.trade_amount, stringsManager.getOnlineString(context, R.string.string_amount)+amountCurrency)
        holder.setText(R.id.trade_price_value, stringsManager.formatSeparated(stringsManager.formatOrderBookPrice(instrument?.priceAccuracy, item.price)))

        // A null order_type is treated as "limit" before it is localized and capitalized.
        holder.setText(R.id.trade_order_type, StringsManager.capitalize(stringsManager.localizeTransactionType(context, item.order_type?:"limit")))
        holder.setText(R.id.trade_history_id_value, item.trade_id)
        holder.setText(R.id.trade_role, StringsManager.capitalize(item.role))

        // Exactly one of the two fee views is shown. Coupon payment shows the flag and hides the
        // plain fee; otherwise the reverse happens, so recycled rows switch cleanly.
        if (item.fee_use_coupon){
            holder.setVisible(R.id.trade_blx_pay_flag, true)
            holder.setGone(R.id.trade_fee_value, true)

            val fee = "${item.fee} ${item.fee_coin_type} "
            // The saving is (feeReal - feeActual) / feeReal * 100, computed with the baseConfig
            // helpers. For example, feeReal 10 and feeActual 8 give 2 / 10 * 100 = 20, shown as "≈
            // 20% " followed by the economize text. A null feeReal makes the whole chain null
            // before formatDefaultAccuracy.
            val persent = "≈ ${stringsManager.formatDefaultAccuracy(item.feeReal?.subtractValues(item.feeActual)?.divideValues(item.feeReal)?.multiplyAll(100))}% ${stringsManager.getOnlineString(context, R.string.string_economize)}"
            holder.setText(R.id.trade_blx_fee, fee)
            holder.setText(R.id.trade_blx_pay_percent, "(" + persent + ")")

        }else{
            holder.setVisible(R.id.trade_fee_value, true)
            holder.setGone(R.id.trade_blx_pay_flag, true)
            holder.setText(R.id.trade_fee_value, item.fee.toString())
        }

        // Buys label the fee coin with the quote currency and sells with the base currency. The
        // split parts are used when the instrument is unknown.
        holder.setText(R.id.trade_fee_coin_value, stringsManager.getOnlineString(context, 2131953765) + run {
            if (item.direction.uppercase() == "BUY") {
                " (${instrument?.quote_currency ?: symbol})"
            }else{
                " (${instrument?.base_currency ?: currency})"
            }
        })

        // Both branches set background and text colour, so a recycled row never keeps the other
        // side's look.
        if (item.direction.uppercase() == "BUY") {
            ColorManager.getInstance(context)
            holder.setBackgroundResource(R.id.trade_history_buy_cancel, 2131230961)
            holder.setTextColor(R.id.trade_history_buy_cancel,colorManager.getColorLong())
        }else{
            ColorManager.getInstance(context)
            holder.setBackgroundResource(R.id.trade_history_buy_cancel, 2131231001)
            holder.setTextColor(R.id.trade_history_buy_cancel,colorManager.getColorShort())
        }
    }

    /**
     * The coupon flag is registered as a clickable child before the listeners are bound, so taps
     * on it reach the adapter's child click listener.
     */
    override fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(viewHolder, position)
        addChildClickViewIds(R.id.trade_blx_pay_flag)
        bindViewClickListener(viewHolder, position)
    }


}
