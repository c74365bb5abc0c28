/*
 * Renders perpetual-contract trade history rows for a BaseQuickAdapter list that also supports
 * load-more paging. Each bind looks up the row's instrument through MarketManager to get its
 * display name and its price and volume accuracy. Numbers and localized labels are formatted
 * through the supplied StringsManager. Colours come both from the lazily fetched colorManager
 * field and from fresh ColorManager.getInstance calls. Taps on the PnL title, the fee and the
 * position-status icon are reported as child clicks, so the owning screen's listener decides what
 * they do.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.adapter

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
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.DashedTv
import java.math.BigDecimal
import java.util.Locale

/**
 * list is handed straight to the base adapter as its backing data; mStringManager and
 * marketManager are kept for formatting and instrument lookups in convert.
 */
class PerpetualTradeHistoryAdapter(  list: ArrayList<Trade>,val mStringManager: StringsManager,val marketManager: MarketManager) :
    BaseQuickAdapter<Trade, BaseViewHolder>(R.layout.view_trade_perp_item, list), LoadMoreModule {
    /**
     * Fetched once, on first use, from the adapter's context; it is only read while a row is being
     * bound.
     */
    val colorManager: ColorManager by lazy { ColorManager.getInstance(context) }
    /**
     * The three ids are marked as child-click targets here, so the re-bind below attaches
     * listeners to those views in this holder.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, i: Int) {
        super.onItemViewHolderCreated(viewHolder, i)
        addChildClickViewIds(R.id.tv_pnl_title)
        addChildClickViewIds(R.id.tv_fee)
        addChildClickViewIds(R.id.img_position_status)
        // child click ids are registered after the default binding, so bind again
        bindViewClickListener(viewHolder, i)
    }

    /**
     * Binds one trade. Rows with an unknown instrument are cleared. Otherwise the name, time,
     * quantity, price, id and role are filled, then separate branches pick the order-type label,
     * the fee text, the PnL colour and the position-status badge.
     */
    override fun convert(holder: BaseViewHolder, item: Trade) {
        val entity=item
        // When the market key resolves to no instrument, the row's content is cleared.
        val instrument = marketManager.getInstrumentByName(entity.instrumentMarketkey)
        if (instrument == null) {
            holder.setText(R.id.tv_instrument_name, "").setText(R.id.tv_order_time, "")
                .setText(R.id.tv_trade_quantity, "").setText(R.id.tv_trade_price, "")
                .setText(R.id.tv_trade_id, "").setText(R.id.tv_trade_role, "").setText(R.id.tv_order_type, "")
                .setText(R.id.tv_fee, "").setText(R.id.tv_pnl_value, "").setText(R.id.tv_down_bottom_position_status, "")
                .setBackgroundResource(R.id.tv_down_bottom_position_status, 0).setGone(R.id.img_position_status, true)
            // The dashed underline is switched off as well, so a recycled row does not keep the
            // bonus styling of an earlier trade.
            holder.getView<DashedTv>(R.id.tv_fee).setDash(false)
            return
        }
        instrument.let {
            val order_id=entity.trade_id
            // Quantity is formatted with the instrument's volumeAccuracy and price with its
            // priceAccuracy, so the same number can show different decimals for different
            // instruments.
            holder.setText(R.id.tv_instrument_name, instrument.showName)    .setText(R.id.tv_order_time,
                    DateUtil.formatDateTime(
                        entity.timestamp
                    ))
                .setText(R.id.tv_trade_quantity, mStringManager.formatSeparated(mStringManager.showWithAccuracy(it.volumeAccuracy, entity.amount)))
                .setText(R.id.tv_trade_price, mStringManager.formatOrderBookPrice(it.priceAccuracy,entity.price))
                .setText(R.id.tv_trade_id, order_id)
                .setText(R.id.tv_trade_role, StringsManager.capitalize(entity.role))

            // Source is checked before order_type. Liquidation and bonus_adl trades get fixed
            // labels, matched without case; any other source falls through to the localized order
            // type.
            if("liquidation".equals(entity.source, ignoreCase = true)){
                holder.setText(R.id.tv_order_type, mStringManager.getOnlineString(
                    context,
                    R.string.trade_perpetual_liquidation
                ))
            }else if("bonus_adl".equals(entity.source, ignoreCase = true)){
                holder.setText(R.id.tv_order_type, mStringManager.getOnlineString(
                    context,
                    R.string.common_terms_adl
                ))
            }else{
                // A null order_type is shown as the localized form of "Limit".
                holder.setText(R.id.tv_order_type, StringsManager.capitalize(mStringManager.localizeTransactionType(
                    context,entity.order_type?:"Limit")))
            }
            val fee = holder.getView<DashedTv>(R.id.tv_fee)
            // Bonus styling applies when a coupon was used or when feeBonus parses above zero; a
            // null feeBonus counts as "0". A non-numeric feeBonus string makes the BigDecimal
            // constructor throw NumberFormatException.
            if(entity.fee_use_coupon || BigDecimal(entity.feeBonus?:"0")>BigDecimal(0.00)){
                fee.dash = true
                var feeProportion: String? = null
                // The proportion is only computed when feeReal is present. It chains
                // subtractValues with feeActual, divideValues by feeReal and multiplyAll(100);
                // otherwise feeProportion stays null when it is formatted.
                if(entity?.feeReal != null){
                    feeProportion = entity.feeReal.subtractValues(entity.feeActual)
                    feeProportion = feeProportion.divideValues(entity.feeReal)
                    feeProportion = feeProportion.multiplyAll(100)
                }
                val feeProportionText="≈ "+mStringManager.formatDefaultAccuracy(feeProportion)

                // The text reads as "<fee> <coin> (≈ <proportion>% <bonus label>)", with the
                // percent sign placed after the formatted proportion.
                holder.setText(R.id.tv_fee, "${entity.fee} ${entity.fee_coin_type} ($feeProportionText% ${mStringManager.getOnlineString(
                    context,
                    R.string.trade_perpetual_bonus)})")
            }else{
                // Without a bonus, only the fee amount is shown and the dash is reset for recycled
                // holders.
                fee.dash = false
                holder.setText(R.id.tv_fee, "${entity.fee}")
            }



                holder.setText(R.id.tv_pnl_value, mStringManager.formatSeparated(mStringManager.showWithAccuracy(
                8,
                entity.rpl)))
            // rpl is compared as a number. A positive value gets the up colour, exactly 0.00 shows
            // "--" in grey, and anything else gets the down colour.
            if (entity.rpl > 0) {
                holder.setText(R.id.tv_pnl_value, mStringManager.formatSeparated(mStringManager.showWithAccuracy(8,
                    entity.rpl)))
                holder.setTextColor(R.id.tv_pnl_value, ColorManager.getInstance(context).getColorUp())
            } else if (entity.rpl == 0.00) {
                holder.setText(R.id.tv_pnl_value, "--")
                holder.setTextColor(R.id.tv_pnl_value, context.getColor(R.color.color_999999))
            } else {
                holder.setText(R.id.tv_pnl_value, mStringManager.formatSeparated(mStringManager.showWithAccuracy(8,
                    entity.rpl)))
                holder.setTextColor(R.id.tv_pnl_value, ColorManager.getInstance(context).getColorDown())
            }

            // The badge depends on positionSide and direction together. LONG with BUY is open long
            // and LONG otherwise is close long; SHORT with BUY is close short and SHORT otherwise
            // is open short; any other side falls back to plain buy or sell.
            if("LONG".equals(entity.positionSide.value,ignoreCase = true)){
                //开多 平多
                if ("BUY".equals(entity.direction.uppercase(Locale.ROOT), ignoreCase = true)) {
                    // The status icon is shown only on closing rows (close long and close short);
                    // opening rows and rows with no side hide it.
                    holder.setText(
                        R.id.tv_down_bottom_position_status,
                        mStringManager.getOnlineString(
                            context,
                            R.string.trade_order_long_open
                        )
                    )
                        .setBackgroundResource(
                            R.id.tv_down_bottom_position_status,
                            ColorManager.getInstance(context).getLongBg()
                        )
                        .setTextColor(
                            R.id.tv_down_bottom_position_status,colorManager.getColorLong()).setGone(R.id.img_position_status,true)
                }else{
                    // Closing a long is a sell, so it takes the short background and colour and
                    // shows the status icon.
                    holder.setText(
                        R.id.tv_down_bottom_position_status,
                        mStringManager.getOnlineString(
                            context,
                            R.string.trade_perpetual_close_long
                        )
                    )
                        .setBackgroundResource(
                            R.id.tv_down_bottom_position_status,
                            ColorManager.getInstance(context).getShortBg()
                        )
                        .setTextColor(
                            R.id.tv_down_bottom_position_status,colorManager.getColorShort()).setGone(R.id.img_position_status,false)
                }

            }else if("SHORT".equals(entity.positionSide.value,ignoreCase = true)){
                //开空 平空
                if ("BUY".equals(entity.direction.uppercase(Locale.ROOT), ignoreCase = true)){
                    // Closing a short is a buy, so it takes the long background and colour.
                    holder.setText(
                        R.id.tv_down_bottom_position_status,
                        mStringManager.getOnlineString(
                            context,
                            R.string.trade_close_short
                        )
                    )
                        .setBackgroundResource(
                            R.id.tv_down_bottom_position_status,
                            ColorManager.getInstance(context).getLongBg()
                        )
                        .setTextColor(
                            R.id.tv_down_bottom_position_status,colorManager.getColorLong()).setGone(R.id.img_position_status,false)
                }else{
                    holder.setText(
                        R.id.tv_down_bottom_position_status,
                        mStringManager.getOnlineString(
                            context,
                            R.string.trade_perpetual_open_short
                        )
                    )
                        .setBackgroundResource(
                            R.id.tv_down_bottom_position_status,
                            ColorManager.getInstance(context).getShortBg()
                        )
                        .setTextColor(
                            R.id.tv_down_bottom_position_status,colorManager.getColorShort()).setGone(R.id.img_position_status,true)
                }
            }else{
                // With no recognised side the icon is hidden whatever the direction.
                holder.setGone(R.id.img_position_status,true)
                // direction is uppercased and then compared without case, so any value other than
                // "buy" (including an empty one) is treated as a sell.
                if ("BUY".equals(entity.direction.uppercase(Locale.ROOT), ignoreCase = true)) {
                    holder.setText(
                        R.id.tv_down_bottom_position_status,
                        mStringManager.getOnlineString(
                            context,
                            R.string.trade_transaction_buy
                        )
                    )
                        .setBackgroundResource(
                            R.id.tv_down_bottom_position_status,
                            ColorManager.getInstance(context).getLongBg()
                        )
                        .setTextColor(
                            R.id.tv_down_bottom_position_status,colorManager.getColorLong())
                }else{
                    holder.setText(
                        R.id.tv_down_bottom_position_status,
                        mStringManager.getOnlineString(
                            context,
                            R.string.trade_transaction_sell
                        )
                    )
                        .setBackgroundResource(
                            R.id.tv_down_bottom_position_status,
                            ColorManager.getInstance(context).getShortBg()
                        )
                        .setTextColor(
                            R.id.tv_down_bottom_position_status,colorManager.getColorShort())
                }
            }
        }
    }
}
