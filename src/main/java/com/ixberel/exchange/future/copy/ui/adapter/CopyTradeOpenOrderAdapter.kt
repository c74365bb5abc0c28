/*
 * Shows a paged list of open futures orders, and each order gets one of five row layouts.
 * getDefItemViewType sorts each order into limit, TP/SL, conditional or trailing, and
 * onCreateDefViewHolder inflates the layout for that type. convert first fills the fields every
 * layout shares: name, units, time, price, amount and direction. It then fills the fields only the
 * chosen layout has, calling showTPSL for the attached take-profit/stop-loss pair and showTriggle
 * for the trigger condition. Instrument details are looked up by instrument name and may be null,
 * in which case the name is null and the unit text falls back to empty.
 */
package com.ixberel.exchange.future.copy.ui.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.ConditionType
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.utils.DateDisplayStyle
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.MyTextView

/**
 * Layout id 0 is passed to the base adapter, and every row view is inflated in
 * onCreateDefViewHolder instead; LoadMoreModule adds paging.
 */
class CopyTradeOpenOrderAdapter(
    data: MutableList<QryOpenOrderRsp>,
    val mStringManager: StringsManager,
    val mMarketManager: MarketManager
) :
    BaseQuickAdapter<QryOpenOrderRsp, BaseViewHolder>(0, data), LoadMoreModule {
    /**
     * Created on first use from the adapter's context and reused for every row after that.
     */
    private val mColorManager by lazy { ColorManager.getInstance(context) }

    /**
     * View types 1 to 4 map to their own layouts; any other value, such as the base adapter's
     * default type, gets the generic open-order layout.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = when (viewType) {
            Limit -> LayoutInflater.from(parent.context)
                .inflate(R.layout.item_perpetual_order_openorder_limit, parent, false)
            TPSL -> LayoutInflater.from(parent.context)
                .inflate(R.layout.item_perpetual_order_openorder_tpsl, parent, false)
            Condition -> LayoutInflater.from(parent.context)
                .inflate(R.layout.item_perpetual_order_openorder_cnd, parent, false)
            Trailing -> LayoutInflater.from(parent.context)
                .inflate(R.layout.item_perpetual_order_openorder_trailing, parent, false)
            else -> LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_perpetual_order_openorder,
                    parent,
                    false
                )
        }

        return BaseViewHolder(view)

    }

    /**
     * The order of checks decides ties, so an order flagged as both limit and TP/SL is shown as
     * Limit. Orders matching no flag fall back to the base default type, which gets the generic
     * layout.
     */
    override fun getDefItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (item.isLimitOrder) {
            Limit
        } else if (item.isTPSLOrder) {
            TPSL
        } else if (item.isConditionOrder) {
            Condition
        } else if (item.isTrailingOrder) {
            Trailing
        } else {
            super.getDefItemViewType(position)
        }
    }

    override fun convert(holder: BaseViewHolder, item: QryOpenOrderRsp) {
        // When the instrument is missing, the amount label becomes the label text plus "()"; with
        // a volume unit of BTC it becomes the label plus "(BTC)".
        var instrument = mMarketManager.getInstrument(item.instrument_name)

        holder.setText(R.id.itemOpenOrderName, instrument?.show_name)
            .setText(R.id.itemOpenOrderAmount,context.resources.getString(R.string.trade_amount) + "(" + (instrument?.volumeUnit ?: "") + ")")
            .setText(
                R.id.itemOpenOrderTime,
                DateUtil.stampToDateWithTime(item.last_update_timestamp, DateDisplayStyle.SLANTBAR)
            )
            .setText(R.id.itemOpenOrderPrice, context.resources.getString(R.string.trade_price) + "(" + (instrument?.base_currency ?: "") + ")")
            .setText(R.id.itemOpenOrderPriceValue, item.getPriceValueShow(context,instrument?.priceAccuracy, mStringManager))
        // An amount of -1 marks a close-all order
        if(item.amount.toDouble() == -1.0){
            holder.setText(R.id.itemOpenOrderAmountValue, context.resources.getString(R.string.system_closeall))
        }else{
            // The amount is first cut to the instrument's volume accuracy and then grouped with
            // separators.
            holder.setText(
                R.id.itemOpenOrderAmountValue,
                mStringManager.formatSeparated(mStringManager.showWithAccuracy(instrument?.volumeAccuracy, item.amount))
            )
        }
        // The label depends on both sides of the order. On a LONG position a buy opens and
        // anything else closes the long; on SHORT a buy closes the short and anything else shows
        // as sell; any other side shows plain buy/sell. position_side is compared ignoring case,
        // and direction is uppercased before the match.
        if (item.position_side.equals("LONG", true)) {
            when (item.direction.uppercase()) {
                "BUY" -> {
                    holder.setText(R.id.itemOpenOrderDir, context.getString(R.string.share_buy))
                    holder.setBackgroundResource(R.id.itemOpenOrderDir, ColorManager.getInstance(context).getLongBg())
                    holder.setTextColor(R.id.itemOpenOrderDir, mColorManager.getColorLong())
                }
                else -> {
                    holder.setText(
                        R.id.itemOpenOrderDir,
                        context.getString(R.string.close_long)
                    )
                    holder.setBackgroundResource(R.id.itemOpenOrderDir, ColorManager.getInstance(context).getShortBg())
                    holder.setTextColor(R.id.itemOpenOrderDir, mColorManager.getColorShort())
                }
            }
        } else if (item.position_side.equals("SHORT", true)) {
            when (item.direction.uppercase()) {
                "BUY" -> {
                    holder.setText(R.id.itemOpenOrderDir, context.getString(R.string.close_short))
                    holder.setBackgroundResource(R.id.itemOpenOrderDir, ColorManager.getInstance(context).getLongBg())
                    holder.setTextColor(R.id.itemOpenOrderDir, mColorManager.getColorLong())
                }
                else -> {
                    holder.setText(R.id.itemOpenOrderDir, context.getString(R.string.share_sell))
                    holder.setBackgroundResource(R.id.itemOpenOrderDir, ColorManager.getInstance(context).getShortBg())
                    holder.setTextColor(R.id.itemOpenOrderDir, mColorManager.getColorShort())
                }
            }
        } else {
            when (item.direction.uppercase()) {
                "BUY" -> {
                    holder.setText(
                        R.id.itemOpenOrderDir,
                        context.getString(R.string.perp_trade_buy)
                    )
                    holder.setBackgroundResource(R.id.itemOpenOrderDir, ColorManager.getInstance(context).getLongBg())
                    holder.setTextColor(R.id.itemOpenOrderDir, mColorManager.getColorLong())
                }
                else -> {
                    holder.setText(
                        R.id.itemOpenOrderDir,
                        context.getString(R.string.perp_trade_sell)
                    )
                    holder.setBackgroundResource(R.id.itemOpenOrderDir, ColorManager.getInstance(context).getShortBg())
                    holder.setTextColor(R.id.itemOpenOrderDir, mColorManager.getColorShort())
                }
            }
        }
        // Only the type-specific fields are filled here; the generic layout gets nothing more. The
        // trailing gap is formatted with separators but not cut to any accuracy.
        when (holder.itemViewType) {
            Trailing -> {
                holder.setText(R.id.itemTrailingGapValue, mStringManager.formatSeparated(item.trail_price))
            }
            TPSL -> {
                holder.setText(R.id.itemOpenOrderTypeValue, item.getOrderTypeShow(context,mStringManager))
                showTriggle(holder, item, instrument)
            }
            Condition -> {
                // Reduce-only orders hide the TP/SL block; other orders fill it and then make it
                // visible.
                if (item.reduce_only) {
                    holder.setGone(R.id.TpslLL, true)
                } else {
                    showTPSL(holder, item, instrument)
                    holder.setVisible(R.id.TpslLL, true)
                }
                showTriggle(holder, item, instrument)
            }
            Limit -> {
                if (item.reduce_only) {
                    holder.setGone(R.id.TpslLL, true)
                } else {
                    showTPSL(holder, item, instrument)
                    holder.setVisible(R.id.TpslLL, true)
                }
            }
        }
    }

    /**
     * Builds "take/stop" text, where either side becomes "--" when its price is not above zero. A
     * set take price is coloured with the up colour and a set stop price with the down colour;
     * "--" uses the common value colour. For example, take 30000 and stop 0 gives "30000/--", with
     * "30000" in the up colour.
     */
    private fun showTPSL(holder: BaseViewHolder, item: QryOpenOrderRsp, instrument: Instrument?) {

        val view = holder.getView<MyTextView>(R.id.tpslValue)
        val TakePrice =
            if (item.take_profit_price > 0) mStringManager.formatOrderBookPrice(instrument?.priceAccuracy, item.take_profit_price) else "--"
        val LossPrice =
            if (item.stop_loss_price > 0) mStringManager.formatOrderBookPrice(instrument?.priceAccuracy, item.stop_loss_price) else "--"

        val spannableStringBuilder = SpannableStringBuilder("$TakePrice/$LossPrice")
        // The two colour spans are split at the first slash: one covers the text before it and the
        // other covers everything after it.
        val lineIndex = spannableStringBuilder.indexOf("/")
        if (item.take_profit_price > 0) {
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(mColorManager.getColorUp()), 0, lineIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        } else {
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(mColorManager.getCommonValueColor()), 0, lineIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        if (item.stop_loss_price > 0) {
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(mColorManager.getColorDown()),
                lineIndex + 1,
                "$TakePrice/$LossPrice".length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        } else {
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(mColorManager.getCommonValueColor()),
                lineIndex + 1,
                "$TakePrice/$LossPrice".length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        view.text = spannableStringBuilder
    }

    /**
     * An IF_TOUCHED buy is shown as triggering at or below the trigger price and a sell at or
     * above it; STOP reverses both signs. trigger_price_type 1 labels the price as mark price, and
     * any other value as last price. For example, a STOP buy with type 1 and trigger 25000 reads
     * as the mark-price label followed by "≥ 25000". Any other condition type shows the
     * system_temp string.
     */
    private fun showTriggle(holder: BaseViewHolder, item: QryOpenOrderRsp, instrument: Instrument?) {
        if (ConditionType.IF_TOUCHED.value.equals(item.condition_type, true)) {
            val TypeStr =
                if (item.trigger_price_type == 1) context.getString(R.string.market_mark_price) else context.getString(R.string.market_last_price)
            if ("buy".equals(item.direction, true)) {
                holder.setText(R.id.conditionValue, "$TypeStr ≤ ${mStringManager.formatOrderBookPrice(instrument?.priceAccuracy, item.trigger_price)}")
            } else {
                holder.setText(R.id.conditionValue, "$TypeStr ≥ ${mStringManager.formatOrderBookPrice(instrument?.priceAccuracy, item.trigger_price)}")
            }
        } else if (ConditionType.STOP.value.equals(item.condition_type, true)) {
            val TypeStr =
                if (item.trigger_price_type == 1) context.getString(R.string.market_mark_price) else context.getString(R.string.market_last_price)
            if ("buy".equals(item.direction, true)) {
                holder.setText(R.id.conditionValue, "$TypeStr ≥ ${mStringManager.formatOrderBookPrice(instrument?.priceAccuracy, item.trigger_price)}")
            } else {
                holder.setText(R.id.conditionValue, "$TypeStr ≤ ${mStringManager.formatOrderBookPrice(instrument?.priceAccuracy, item.trigger_price)}")
            }
        } else {
            holder.setText(
                R.id.conditionValue,
                context.getString(R.string.system_temp)
            )
        }
    }

    /**
     * Registers edit, the TP/SL block and cancel as child click targets for every holder, whatever
     * its layout. It then binds the listeners so those taps reach the adapter's child click
     * listener.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        addChildClickViewIds(
            R.id.itemOpenOrderEdit,
            R.id.TpslLL,
            R.id.itemOpenOrderCancle
        )
        bindViewClickListener(viewHolder, viewType)
    }

    /**
     * View type codes returned by getDefItemViewType; any other type value falls through to the
     * generic layout.
     */
    companion object {
        const val Limit = 1
        const val TPSL = 2
        const val Condition = 3
        const val Trailing = 4
    }

}
