/*
 * Turns open perpetual orders (QryOpenOrderRsp rows) into list rows, using one of four layouts
 * picked by order kind or a fallback layout. getDefItemViewType sorts each row into type 1 to 4
 * from its order flags, and onCreateDefViewHolder inflates the layout for that type. convert then
 * fills the fields every layout shares (symbol, amount, time, price, side label) and adds the
 * type-specific parts: TP/SL prices, trigger conditions or the trail price. The Instrument found
 * by name through MarketManager supplies the display name, units and price/volume accuracies used
 * for formatting. Each created holder registers child click ids, so the host gets taps on the
 * price, TP/SL and cancel views.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.adapter

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import android.view.LayoutInflater
import com.ixberel.exchange.baseConfig.ConditionType
import com.ixberel.exchange.utils.setJoinedText
import com.ixberel.exchange.R
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import java.util.ArrayList
import java.util.Locale

/**
 * The base adapter gets layout id 0 because onCreateDefViewHolder inflates every row itself.
 * LoadMoreModule adds paging support to the list.
 */
class PerpetualOpenOrderAdapter(
    data: ArrayList<QryOpenOrderRsp>,
    private val stringsManager: StringsManager,
    val marketManager: MarketManager
) :
    BaseQuickAdapter<QryOpenOrderRsp, BaseViewHolder>(0, data), LoadMoreModule {
    /**
     * ColorManager.getInstance(context) runs only on first use during binding, not when the
     * adapter is constructed.
     */
    private val colorManagerLazy = lazy {
        ColorManager.getInstance(context)
    }

    private val colorManager by colorManagerLazy


    /**
     * 绑定止盈止损价格显示（SpannableStringBuilder 着色）
     *
     * @param helper    BaseViewHolder
     * @param item      当前 item
     * @param symbolIns 合约交易对（用于精度格式化）
     */
    private fun bindTpSlPrices(
        helper: BaseViewHolder,
        item: QryOpenOrderRsp,
        symbolIns: Instrument?
    ) {
        // Writes "TP/SL" into one text view. Each side is coloured on its own: the up colour for a
        // set take-profit, the down colour for a set stop-loss, and the describe colour for a side
        // shown as "--".
        val textView = helper.getView<CustomTextView>(R.id.tv_tp_sl_item)

        // Only a strictly positive price counts as set. Zero or a negative value shows "--".
        val tpText = if (item.take_profit_price > 0) {
            stringsManager.formatOrderBookPrice(symbolIns?.priceAccuracy, item.take_profit_price)
        } else {
            "--"
        }

        val slText = if (item.stop_loss_price > 0) {
            stringsManager.formatOrderBookPrice(symbolIns?.priceAccuracy, item.stop_loss_price)
        } else {
            "--"
        }

        val showTxt = tpText + "/" + slText
        val spannableStringBuilder = SpannableStringBuilder(showTxt)
        //前景色
        val tpLength = showTxt.indexOf("/", 0)
        // tpLength is the index of the first "/", so the TP span covers [0, tpLength) and the SL
        // span starts one past the slash. For example, "100.5/--" gives tpLength 5, a TP span
        // [0,5) and an SL span [6,8).
        if (item.take_profit_price > 0) {
            val tpTextColor = ForegroundColorSpan(colorManager.getColorUp())
            spannableStringBuilder.setSpan(tpTextColor, 0, tpLength, 0x11)


        } else {
            val tpTextColor = ForegroundColorSpan(colorManager.getDescribleColor())
            spannableStringBuilder.setSpan(tpTextColor, 0, tpLength, 0x11)

        }
        if (item.stop_loss_price > 0) {
            val slTextColor = ForegroundColorSpan(colorManager.getColorDown())
            // The SL span runs to showTxt.length, so it covers the whole text after the slash,
            // whether that is a price or "--".
            spannableStringBuilder.setSpan(slTextColor, tpLength + 1, showTxt.length, 0x22)

        } else {
            val slTextColor = ForegroundColorSpan(colorManager.getDescribleColor())
            spannableStringBuilder.setSpan(slTextColor, tpLength + 1, showTxt.length, 0x22)

        }
        textView.text = spannableStringBuilder
    }

    /**
     * 绑定条件单类型文字
     */
    private fun bindConditionText(
        holder: BaseViewHolder,
        rsp: QryOpenOrderRsp,
        instrument: Instrument?
    ) {
        // Fills tv_tail_price_item with a trigger condition. IF_TOUCHED and STOP orders show
        // "label, comparison sign, trigger price". Any other condition_type shows the limit-order
        // string instead.
        when {
            "IF_TOUCHED".equals(rsp.condition_type, ignoreCase = true) -> {
                // trigger_price_type 1 selects the txt_v2_index label. Every other value,
                // including 0, selects market_index.
                val symbol = when (rsp.trigger_price_type) {
                    1 -> stringsManager.getOnlineString(
                        context,
                        R.string.txt_v2_index
                    )

                    else -> stringsManager.getOnlineString(context, R.string.market_index)
                }
                // For IF_TOUCHED, a buy shows " ≤ " and any other direction shows " ≥ ". The
                // direction check ignores case.
                if (rsp.direction.equals("buy", ignoreCase = true)) {
                    setJoinedText(
                        symbol,
                        " ≤ ",
                        ConditionType.getTriggerPriceShow(rsp, stringsManager, instrument?.priceAccuracy),
                        holder,
                        R.id.tv_tail_price_item
                    )
                } else {
                    setJoinedText(
                        symbol,
                        " ≥ ",
                        ConditionType.getTriggerPriceShow(rsp, stringsManager, instrument?.priceAccuracy),
                        holder,
                        R.id.tv_tail_price_item
                    )
                }
            }

            "STOP".equals(rsp.condition_type, ignoreCase = true) -> {
                // STOP uses the same labels as IF_TOUCHED but the opposite signs: a buy shows " ≥
                // " and a sell shows " ≤ ".
                val symbol = when (rsp.trigger_price_type) {
                    1 -> stringsManager.getOnlineString(
                        context,
                        R.string.txt_v2_index
                    )

                    else -> stringsManager.getOnlineString(context, R.string.market_index)
                }
                if (rsp.direction.equals("buy", ignoreCase = true)) {
                    setJoinedText(
                        symbol,
                        " ≥ ",
                        ConditionType.getTriggerPriceShow(rsp, stringsManager, instrument?.priceAccuracy),
                        holder,
                        R.id.tv_tail_price_item
                    )
                } else {
                    setJoinedText(
                        symbol,
                        " ≤ ",
                        ConditionType.getTriggerPriceShow(rsp, stringsManager, instrument?.priceAccuracy),
                        holder,
                        R.id.tv_tail_price_item
                    )
                }
            }

            else -> holder.setText(
                R.id.tv_tail_price_item,
                stringsManager.getOnlineString(context, R.string.txt_v2_limit_order)
            )
        }
    }

    /**
     * Runs for every bound row. The shared fields are filled first. The holder's view type then
     * decides which extra views are filled, so each branch may only touch ids that exist in that
     * type's layout.
     */
    override fun convert(helper: BaseViewHolder, item: QryOpenOrderRsp) {
        val holder = helper
        val rsp = item
        // Resolves the Instrument from instrument_name. Its show_name, volumeUnit, base_currency,
        // priceAccuracy and volumeAccuracy drive all formatting below.
        val instrument = marketManager.getInstrumentByName(rsp.instrument_name)

        // The amount and filled headers add the instrument's unit in parentheses, and the time
        // shows last_update_timestamp. An amount of exactly -1.0 shows the "all closed" text
        // instead of a number. Any other amount is formatted to volumeAccuracy with separators.
        holder.setText(R.id.tv_symbol_item, instrument?.show_name).setText(
            R.id.tv_amount_item,
            stringsManager.getOnlineString(context, R.string.trade_history_txt5) + "(" + instrument?.volumeUnit + ")"
        ).setText(R.id.tv_time_item, DateUtil.formatDateTime(rsp.last_update_timestamp))
            .setText(
            R.id.tv_filed_item,
            stringsManager.getOnlineString(context, R.string.txt_order_filled_amount) + "(" + instrument?.base_currency + ")"
        ).setText(R.id.tv_price_key_item, rsp.getPriceValueShow(context,instrument?.priceAccuracy,stringsManager))
            .setText(
                R.id.tv_filed_amount_item,
                if (rsp.amount.toDouble() == -1.0) stringsManager.getOnlineString(
                    context,
                    R.string.trade_txt_all_closed
                ) else stringsManager.formatSeparated(
                    stringsManager.showWithAccuracy(
                        instrument?.volumeAccuracy, rsp.amount
                    )
                )
            )

        // The label comes from position_side and direction together. LONG+BUY means open long and
        // LONG with any other direction means close long. SHORT+BUY means close short and SHORT
        // with any other direction means open short. Any other side falls back to buy-long or
        // sell-short.
        if ("LONG".equals(rsp.position_side, ignoreCase = true)) {
            // Upper-casing with Locale.ROOT keeps "buy" matching "BUY" on devices whose default
            // locale has different case rules.
            if (rsp.direction.uppercase(Locale.ROOT).equals("BUY")) {
                holder.setText(
                    R.id.btn_type, stringsManager.getOnlineString(
                        context, R.string.common_trade_txt_open_long_position
                    )
                )
                ColorManager.getInstance(context)
                holder.setBackgroundResource(R.id.btn_type, R.drawable.bg_profit_label)
                holder.setTextColor(R.id.btn_type, colorManager.getColorLong())
            } else {
                // Closing a long uses the loss background and the short colour. Every BUY branch
                // uses the profit background and the long colour.
                holder.setText(
                    R.id.btn_type, stringsManager.getOnlineString(
                        context, R.string.common_trade_txt_close_long_position
                    )
                )
                ColorManager.getInstance(context)
                holder.setBackgroundResource(R.id.btn_type, R.drawable.bg_loss_label)
                holder.setTextColor(R.id.btn_type, colorManager.getColorShort())
            }
        } else if ("SHORT".equals(rsp.position_side, ignoreCase = true)) {
            // Under SHORT, a BUY closes the position, so the close-short text goes with the profit
            // styling.
            if (rsp.direction.uppercase(Locale.ROOT).equals("BUY")) {
                holder.setText(
                    R.id.btn_type, stringsManager.getOnlineString(
                        context, R.string.common_trade_txt_close_short_position
                    )
                )
                ColorManager.getInstance(context)
                holder.setBackgroundResource(R.id.btn_type, R.drawable.bg_profit_label)
                holder.setTextColor(R.id.btn_type, colorManager.getColorLong())
            } else {
                holder.setText(
                    R.id.btn_type, stringsManager.getOnlineString(
                        context, R.string.common_trade_txt_open_short_position
                    )
                )
                ColorManager.getInstance(context)
                holder.setBackgroundResource(R.id.btn_type, R.drawable.bg_loss_label)
                holder.setTextColor(R.id.btn_type, colorManager.getColorShort())
            }
        } else {
            // Reached when position_side is neither LONG nor SHORT (case ignored), including null.
            if (rsp.direction.uppercase(Locale.ROOT).equals("BUY")) {
                holder.setText(R.id.btn_type, stringsManager.getOnlineString(context, R.string.txt_buy_long))
                ColorManager.getInstance(context)
                holder.setBackgroundResource(R.id.btn_type, R.drawable.bg_profit_label)
                holder.setTextColor(R.id.btn_type, colorManager.getColorLong())
            } else {
                holder.setText(R.id.btn_type, stringsManager.getOnlineString(context, R.string.txt_sell_short))
                ColorManager.getInstance(context)
                holder.setBackgroundResource(R.id.btn_type, R.drawable.bg_loss_label)
                holder.setTextColor(R.id.btn_type, colorManager.getColorShort())
            }
        }

        // Types 1 to 4 match the values returned by getDefItemViewType. Fallback rows get no extra
        // binding here.
        when (holder.itemViewType) {

            // 普通限价单
            1 -> {
                // Reduce-only orders hide the TP/SL block. Other orders fill it first and then
                // make it visible, so a recycled row never shows stale prices.
                if (rsp.reduce_only) {
                    holder.setGone(R.id.layout_tp_sl, true)
                } else {
                    bindTpSlPrices(holder, rsp, instrument)
                    holder.setVisible(R.id.layout_tp_sl, true)
                }
            }
            // 限价止盈止损单
            2 -> {
                // Limit TP/SL rows show the order-type text and the trigger condition, but no
                // TP/SL price block.
                holder.setText(
                    R.id.tv_order_type, rsp.getOrderTypeShow(context,stringsManager)
                )
                bindConditionText(holder, rsp, instrument)
            }
            // 条件单
            3 -> {
                // Condition orders combine the TP/SL handling of type 1 with the trigger condition
                // of type 2.
                if (rsp.reduce_only) {
                    holder.setGone(R.id.layout_tp_sl, true)
                } else {
                    bindTpSlPrices(holder, rsp, instrument)
                    holder.setVisible(R.id.layout_tp_sl, true)
                }
                bindConditionText(holder, rsp, instrument)
            }
            // 跟踪单
            4 -> {
                // Trailing orders show only trail_price, formatted with separators.
                holder.setText(
                    R.id.tv_tail_price, stringsManager.formatSeparated(rsp.trail_price)
                )
            }
        }
    }

    /**
     * Sorts a row into a view type from its flags. The checks run in a fixed order: limit, TP/SL,
     * condition, trailing. The first flag that is true wins.
     */
    override fun getDefItemViewType(position: Int): Int {
        val item = data[position]

        return if (item.isLimitOrder) {
            1 // 普通限价单
        } else if (item.isTPSLOrder) {
            2 // 限价带止盈止损
        } else if (item.isConditionOrder) {
            3 // 条件单
        } else if (item.isTrailingOrder) {
            4 // 跟踪单
        } else {
            // A row with none of the four flags keeps the base adapter's default type, which leads
            // to the fallback layout.
            super.getDefItemViewType(position)
        }
    }

    /**
     * The type numbers do not follow the layout file names: 1 uses open_2, 2 uses open_3, 3 uses
     * open_1 and 4 uses open_4. Each layout is inflated without attaching it to the parent.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layout = when (viewType) {
            1 -> {
                LayoutInflater.from(parent.context).inflate(R.layout.item_contract_order_open_2, parent, false)
            }

            2 -> {
                LayoutInflater.from(parent.context).inflate(R.layout.item_contract_order_open_3, parent, false)
            }

            3 -> {
                LayoutInflater.from(parent.context).inflate(R.layout.item_contract_order_open_1, parent, false)
            }
            4 -> {
                LayoutInflater.from(parent.context).inflate(R.layout.item_contract_order_open_4, parent, false)
            }
            else -> {
                // Any unlisted type, including the base default, uses item_contract_order_open.
                LayoutInflater.from(parent.context).inflate(R.layout.item_contract_order_open, parent, false)
            }
        }
        return BaseViewHolder(layout)
    }

    /**
     * Registers the price, TP/SL and cancel views as child click targets on every created holder.
     * Their taps then reach the host's child click listener.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, position: Int) {
        super.onItemViewHolderCreated(viewHolder, position)
        addChildClickViewIds(
            R.id.tv_price_value_item,
            R.id.layout_tp_sl,
            R.id.tv_cancel_item
        )
        bindViewClickListener(viewHolder, position)
    }

    companion object

}
