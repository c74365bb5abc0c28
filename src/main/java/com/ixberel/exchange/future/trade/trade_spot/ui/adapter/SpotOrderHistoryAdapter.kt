/*
 * Binds each past spot order into a row of a pageable list, showing direction, symbol, time, time
 * in force, order type, average price, state and filled versus total amount. The instrument looked
 * up through MarketManager supplies the accuracies for price and amount. The public
 * useLastDealTime flag chooses which timestamp the time column shows. State and direction pick
 * text colours from a lazily created ColorManager.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager
import java.util.ArrayList

class SpotOrderHistoryAdapter(list: ArrayList<QryOpenOrderRsp>, val stringsManager: StringsManager, val marketManager: MarketManager) :
    BaseQuickAdapter<QryOpenOrderRsp, BaseViewHolder>(R.layout.item_order_history,list),
    LoadMoreModule {

    /**
     * When true, rows show last_deal_time and fall back to last_update_timestamp if it is null.
     * When false, rows always show last_update_timestamp. Changing the flag only affects rows
     * bound afterwards.
     */
    var useLastDealTime = false
    private val colorManager by lazy {
        ColorManager.getInstance(context)
    }

    override fun convert(holder: BaseViewHolder, item: QryOpenOrderRsp) {
        val instrument = marketManager.getInstrumentByName(item.instrument_name)

        holder.setText(R.id.order_history_buy_cancel, item.direction.uppercase())
        holder.setText(R.id.order_history_symbol_value, item.show_name)
        holder.setText(
            R.id.order_history_Time_value,
            DateUtil.getDateTimeFormat(if (useLastDealTime)  {
                item.last_deal_time ?: item.last_update_timestamp
            }else{
                item.last_update_timestamp
            })
        )
        holder.setText(R.id.order_history_TimeInForce_value, item.time_in_force)
        holder.setText(R.id.order_history_Order_type_value, item.getOrderTypeShow(context, stringsManager))

        // A canceled order whose average price is exactly 0.0 shows the localized string_null text
        // instead of a formatted zero. The state match ignores case but needs the spelling
        // "canceled".
        if (item.order_state.lowercase() == "canceled" && item.average_price == 0.0){
            holder.setText(R.id.order_history_price, stringsManager.getOnlineString(context, R.string.string_null))
        }else{
            holder.setText(R.id.order_history_price, stringsManager.formatSeparated(stringsManager.formatOrderBookPrice(instrument?.priceAccuracy, item.average_price)))
        }
        // Only filled orders get the success colour. Every other state is set to white, which also
        // resets a colour left on a recycled row.
        if (item.order_state.lowercase() == "filled") {
            holder.setTextColor(R.id.order_history_option_value,
                colorManager.getColorSuccess())
        } else {
            holder.setTextColor(R.id.order_history_option_value,
                context.getColor(R.color.white))
        }
        holder.setText(R.id.order_history_option_value, item.getOrderStateShow(stringsManager))
        // amount is the same String field that SpotOpenOrderAdapter measures with .length, so
        // toString() returns it unchanged. More than ten characters moves the total onto a new
        // line after the slash.
        if (item.amount.toString().length > 10) {
            holder.setText(
                R.id.order_history_executed_order_value, stringsManager.formatSeparated(stringsManager.showWithAccuracy(instrument?.volumeAccuracy, item.filled_amount))+ "\n/" + stringsManager.formatSeparated(stringsManager.showWithAccuracy(instrument?.volumeAccuracy, item.amount)))
        }else{
            holder.setText(
                R.id.order_history_executed_order_value, stringsManager.formatSeparated(stringsManager.showWithAccuracy(instrument?.volumeAccuracy, item.filled_amount)) + "/" + stringsManager.formatSeparated(stringsManager.showWithAccuracy(instrument?.volumeAccuracy, item.amount)))
        }
        holder.setText(
            R.id.order_history_order_volume_value,
            item.getPriceValueShow(context, instrument?.priceAccuracy,stringsManager)
        )
        // Both branches set background and text colour, so a recycled row never keeps the other
        // direction's style. Any direction other than BUY is styled as a sell.
        if (item.direction.uppercase() == "BUY") {
            ColorManager.getInstance(context)
            holder.setBackgroundResource(R.id.order_history_buy_cancel, 2131230961)
            holder.setTextColor(R.id.order_history_buy_cancel,colorManager.getColorLong())
        }else{
            ColorManager.getInstance(context)
            holder.setBackgroundResource(R.id.order_history_buy_cancel, 2131231001)
            holder.setTextColor(R.id.order_history_buy_cancel,colorManager.getColorShort())
        }
    }


}
