/*
 * Binds a position's take-profit and stop-loss orders into item_perpetual_tpsl rows. convert
 * resolves the instrument to get the volume unit and price accuracy, then fills in amount and
 * update time. It chooses a TP or SL label, a comparison sign and a colour from the condition
 * type, trigger price source and direction. onBindViewHolder registers the update and cancel views
 * as child-click targets for the owner's listener.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.trade.trade_perp.data.entity.GetPositionTpslListRsp
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager

class PerpTpslManagerAdapter(list: ArrayList<GetPositionTpslListRsp>, private val stringsManager: StringsManager, private val marketManager: MarketManager) :
    BaseQuickAdapter<GetPositionTpslListRsp, BaseViewHolder>(R.layout.item_perpetual_tpsl, list), LoadMoreModule {

    /**
     * Resolved on first use, so context is only read once rows are being bound.
     */
    private val colorManager by lazy { ColorManager.getInstance(context) }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: GetPositionTpslListRsp) {
        // instrumentName and updateTime are dereferenced with !!, so a row with either of them
        // null throws during binding.
        val instrument = marketManager.getInstrumentByName(item.instrumentName!!)

        // Starts the type label with the partial text. Only the IF_TOUCHED and STOP branches below
        // overwrite it. Any other condition type keeps this label and gets no trigger text or
        // colour from this method.
        holder.setText(R.id.tv_settle_type, stringsManager.getOnlineString(context, R.string.future_partial))
            .setText(R.id.tv_size, item.amount)
            .setText(R.id.tv_unit, "${stringsManager.getOnlineString(context, R.string.future_qty)}(${instrument?.volumeUnit})")
            .setText(R.id.tv_update_time, DateUtil.formatDateTime(item.updateTime!!))

        // IF_TOUCHED is shown as take profit and STOP as stop loss, matched case-insensitively. In
        // each branch the comparison sign flips with direction.
        when {
            "IF_TOUCHED".equals(item.conditionType, ignoreCase = true) -> {
                // Trigger price type 1 means mark price; any other value, including null, is
                // labelled as last price.
                val triggerPriceType = if (item.triggerPriceType == 1) {
                    stringsManager.getOnlineString(context, R.string.future_markprice)
                } else {
                    stringsManager.getOnlineString(context, R.string.future_trigger_lastprice_title)
                }
                // For take profit, a buy triggers at or below the trigger price (≤) and a sell at
                // or above it (≥). For example, a sell on mark price at 30000 shows the mark-price
                // label, ≥ and 30000 formatted to the instrument's price accuracy.
                if ("buy".equals(item.direction, ignoreCase = true)) {
                    holder.setText(R.id.tv_trigger_price, "$triggerPriceType ≤ ${stringsManager.formatOrderBookPrice(instrument?.priceAccuracy, item.triggerPrice)}")
                } else {
                    holder.setText(R.id.tv_trigger_price, "$triggerPriceType ≥ ${stringsManager.formatOrderBookPrice(instrument?.priceAccuracy, item.triggerPrice)}")
                }
                // The label is "TP_" followed by the localised price source, shown in the up
                // colour.
                holder.setText(R.id.tv_settle_type, "TP" + "_" + triggerPriceType)
                holder.setTextColor(R.id.tv_settle_type, colorManager.getColorUp())
            }

            "STOP".equals(item.conditionType, ignoreCase = true) -> {
                val triggerPriceType = if (item.triggerPriceType == 1) {
                    stringsManager.getOnlineString(context, R.string.future_markprice)
                } else {
                    stringsManager.getOnlineString(context, R.string.future_trigger_lastprice_title)
                }
                // Stop loss uses the opposite signs: buy is ≥ and sell is ≤. The label becomes
                // "SL_" plus the price source, in the down colour.
                if ("buy".equals(item.direction, ignoreCase = true)) {
                    holder.setText(R.id.tv_trigger_price, "$triggerPriceType ≥ ${stringsManager.formatOrderBookPrice(instrument?.priceAccuracy, item.triggerPrice)}")
                } else {
                    holder.setText(R.id.tv_trigger_price, "$triggerPriceType ≤ ${stringsManager.formatOrderBookPrice(instrument?.priceAccuracy, item.triggerPrice)}")
                }
                holder.setText(R.id.tv_settle_type, "SL" + "_" + triggerPriceType)
                holder.setTextColor(R.id.tv_settle_type, colorManager.getColorDown())
            }
        }
    }

    /**
     * Registers the update and cancel buttons as child-click targets on each bind, so the owner's
     * item-child click listener receives taps on them.
     */
    override fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(viewHolder, position)
        addChildClickViewIds(R.id.tv_update_tpsl, R.id.tv_cancel_tpsl)
        bindViewClickListener(viewHolder, position)
    }
}
