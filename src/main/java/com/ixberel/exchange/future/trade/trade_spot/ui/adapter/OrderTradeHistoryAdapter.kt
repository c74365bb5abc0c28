/*
 * Binds each executed trade of an order into one row of a list. Each bind looks up the trade's
 * instrument through MarketManager to get the currency label and the decimal accuracy for amount
 * and price. StringsManager supplies the localized labels and the number formatting. setShowShadow
 * lets the owning screen switch one view off before rows are bound.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.Trade
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.InstrumentUtils
import com.ixberel.exchange.utils.StringsManager
import java.util.ArrayList

class OrderTradeHistoryAdapter(list: ArrayList<Trade>, val stringsManager: StringsManager, val marketManager: MarketManager) :
    BaseQuickAdapter<Trade, BaseViewHolder>(R.layout.item_trade_history_order,list){
    // SpotOrderDetailDialog turns the row shadow (view 2131364318) off; other screens keep it
    private var showShadow = true
    fun setShowShadow(show: Boolean) { showShadow = show }

    override fun convert(holder: BaseViewHolder, item: Trade) {
        val instrument = marketManager.getInstrumentByName(item.instrumentMarketkey)
        val (symbol, _) = InstrumentUtils.splitInstrument(item.instrumentMarketkey)
        // When the instrument is unknown, the first part returned by
        // InstrumentUtils.splitInstrument is used as the currency label, so the header still shows
        // a unit.
        val currencyPrice = instrument?.quote_currency ?: symbol
        val currencyAmount = " (${currencyPrice})"
        holder.setText(
            R.id.tv_status_str, stringsManager.getOnlineString(context, R.string.string_executedorders) +
                    currencyAmount
        )

        // The fee always uses two decimals. Amount and price instead follow the instrument's
        // accuracy, which is null when the instrument is missing.
        val feeStr =
            stringsManager.showWithAccuracy(2, item.fee)

        holder.setText(R.id.tv_order_history_fee_lable, stringsManager.getOnlineString(context, R.string.string_fee)+"${" (${item.fee_coin_type})"}")

        holder.setText(R.id.tv_order_history_fee, feeStr)
        val timeStamp = DateUtil.getDateTimeFormat(item.timestamp)

        holder.setText(R.id.tv_execution_time_value, timeStamp)
        holder.setText(R.id.tv_status_value, stringsManager.showWithAccuracy(instrument?.volumeAccuracy, item.amount))
        holder.setText(R.id.tv_type_value, stringsManager.formatOrderBookPrice(instrument?.priceAccuracy, item.price))
        // showShadow is read on every bind, so changing it only affects rows bound afterwards.
        holder.setVisible(2131364318, showShadow)
        holder.setText(R.id.tv_order_history_id_right, item.trade_id)
    }

    /**
     * After the base bind, bindViewClickListener attaches the adapter's item and child click
     * listeners to this holder.
     */
    override fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(viewHolder, position)
        bindViewClickListener(viewHolder, position)
    }
}
