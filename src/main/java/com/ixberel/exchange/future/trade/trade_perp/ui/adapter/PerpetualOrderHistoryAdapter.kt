/*
 * Turns past perpetual orders into rows of a single history layout. Views are shown or hidden
 * according to whether the order is a limit, TP/SL, condition or trailing order. convert fills the
 * side label, state, error mark, filled/total amount, price, trigger condition, order type, trail
 * price, average price, realized PnL and time. A MarketManager instrument lookup supplies the
 * accuracies used for formatting. Rows are recycled, so the default gravity of the TP/SL block is
 * captured once when a holder is created and put back on condition orders. useLastDealTime
 * switches the time column, and the detail and error views are registered as child click targets.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.adapter

import android.view.Gravity
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.baseConfig.ConditionType
import com.ixberel.exchange.utils.setJoinedText
import com.ixberel.exchange.R
import com.ixberel.exchange.baseui.window.XWindowManager
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import java.util.ArrayList
import java.util.Locale

/**
 * The layout id is passed to the base adapter, so every row inflates item_contract_order_history,
 * and convert toggles sections instead of switching layouts. The data list may be null.
 */
class PerpetualOrderHistoryAdapter(
    dataList: ArrayList<QryOpenOrderRsp>?,
    private val stringsManager: StringsManager,
    val marketManager: MarketManager
) :
    BaseQuickAdapter<QryOpenOrderRsp, BaseViewHolder>(R.layout.item_contract_order_history, dataList), LoadMoreModule {
    /**
     * ColorManager is fetched on first use while binding, not at construction.
     */
    private val colorManagerLazy = lazy {
        ColorManager.getInstance(context)
    }
    // 为 true 时历史委托列表时间显示为最新成交时间，否则为创建时间
    var useLastDealTime: Boolean = false

    private val colorManager by colorManagerLazy
    /**
     * Holds the XML default gravity of ll_tp_sl_order. It is captured from the first holder
     * created and stays null until then.
     */
    private var mTpSlGravity: Int? = null

    /**
     * Binds one history row. Every section is written on each bind, because a recycled holder may
     * still show the previous order's values.
     */
    override fun convert(helper: BaseViewHolder, item: QryOpenOrderRsp) {
        val holder = helper
        val rsp = item
        val instrument = marketManager.getInstrumentByName(rsp.instrument_name)
        // 合约名称
        holder.setText(R.id.tv_history_symbol_item, instrument?.show_name)
        // 方向/仓位类型标签
        if ("LONG".equals(rsp.position_side, ignoreCase = true)) {
            // The side label uses the same rules as for open orders: LONG+BUY opens a long and
            // SHORT+BUY closes a short. The other direction does the reverse, and an unknown side
            // falls back to buy-long or sell-short.
            if (rsp.direction.uppercase(Locale.ROOT).equals("BUY")) {
                holder.setText(
                    R.id.btn_history_type,
                    stringsManager.getOnlineString(
                        context, R.string.common_trade_txt_open_long_position
                    )
                )
                ColorManager.getInstance(context)
                holder.setBackgroundResource(R.id.btn_history_type, R.drawable.bg_profit_label)
                holder.setTextColor(R.id.btn_history_type, colorManager.getColorLong())
            } else {
                holder.setText(
                    R.id.btn_history_type,
                    stringsManager.getOnlineString(context, R.string.common_trade_txt_close_long_position)
                )
                ColorManager.getInstance(context)
                holder.setBackgroundResource(R.id.btn_history_type, R.drawable.bg_loss_label)
                holder.setTextColor(R.id.btn_history_type, colorManager.getColorShort())
            }
        } else if ("SHORT".equals(rsp.position_side, ignoreCase = true)) {
            if (rsp.direction.uppercase(Locale.ROOT).equals("BUY")) {
                holder.setText(
                    R.id.btn_history_type,
                    stringsManager.getOnlineString(context, R.string.common_trade_txt_close_short_position)
                )
                ColorManager.getInstance(context)
                holder.setBackgroundResource(R.id.btn_history_type, R.drawable.bg_profit_label)
                holder.setTextColor(R.id.btn_history_type, colorManager.getColorLong())
            } else {
                // Open short here uses the txt_open_short_position resource.
                holder.setText(
                    R.id.btn_history_type,
                    stringsManager.getOnlineString(context, R.string.txt_open_short_position)
                )
                ColorManager.getInstance(context)
                holder.setBackgroundResource(R.id.btn_history_type, R.drawable.bg_loss_label)
                holder.setTextColor(R.id.btn_history_type, colorManager.getColorShort())
            }
        } else {
            if (rsp.direction.uppercase(Locale.ROOT).equals("BUY")) {
                holder.setText(R.id.btn_history_type, stringsManager.getOnlineString(context, R.string.txt_buy_long))
                ColorManager.getInstance(context)
                holder.setBackgroundResource(R.id.btn_history_type, R.drawable.bg_profit_label)
                holder.setTextColor(R.id.btn_history_type, colorManager.getColorLong())
            } else {
                holder.setText(R.id.btn_history_type, stringsManager.getOnlineString(context, R.string.txt_sell_short))
                ColorManager.getInstance(context)
                holder.setBackgroundResource(R.id.btn_history_type, R.drawable.bg_loss_label)
                holder.setTextColor(R.id.btn_history_type, colorManager.getColorShort())
            }
        }

        // 订单状态文本
        holder.setText(
            R.id.tv_state_item, StringsManager.capitalize(rsp.getOrderStateShow(stringsManager))
        )
        // Only order_state "filled" (any case) gets the success colour. Every other state uses the
        // fixed color0e0f0f resource.
        if (rsp.order_state.lowercase(Locale.ROOT).equals("filled")) {
            holder.setTextColor(R.id.tv_state_item, colorManager.getColorSuccess())
        } else {
            holder.setTextColor(R.id.tv_state_item, context.getColor(R.color.color0e0f0f))
        }
        // 错误图标
        if (rsp.error_code != 0) {
            // Any non-zero error_code shows the error mark. Zero makes it GONE, so it takes no
            // space in the row.
            holder.setVisible(R.id.ll_mark_price_1, true)
        } else {
            holder.setGone(R.id.ll_mark_price_1, true)
        }
        // 数量：已成交数量 / 总数量
        if (rsp.amount.toDouble() == -1.0) {
            // An amount of exactly -1.0 shows "--/" plus the "all closed" text. Otherwise both the
            // filled and total amounts are formatted to volumeAccuracy with separators and joined
            // as "filled/total". For example, 0.5 of 2 gives "0.5/2".
            holder.setText(
                R.id.tv_history_filed_amount_item, "--/" + stringsManager.getOnlineString(
                    context, R.string.trade_txt_all_closed
                )
            )
        } else {
            setJoinedText(
                stringsManager.formatSeparated(
                    stringsManager.showWithAccuracy(
                        instrument?.volumeAccuracy, rsp.filled_amount
                    )
                ),
                "/",
                stringsManager.formatSeparated(
                    stringsManager.showWithAccuracy(
                        instrument?.volumeAccuracy, rsp.amount
                    )
                ),
                holder,
                R.id.tv_history_filed_amount_item
            )
        }
        // 委托价格类型：市价单 / 限价单价格显示
        if ("market".equals(
                rsp.getOrderTypeShow(context,stringsManager), ignoreCase = true)
        ) {
            // The check uses the displayed order-type text. When it reads "market" (case ignored),
            // the average-price label replaces the price value.
            holder.setText(
                R.id.tv_history_price_key_item, stringsManager.getOnlineString(context, R.string.trade_txt_average_price)
            )
        } else {
            holder.setText(
                R.id.tv_history_price_key_item, rsp.getPriceValueShow(context,
                    instrument?.priceAccuracy,
                    stringsManager))
        }

        // 条件单触发价格
        when {
            "IF_TOUCHED".equals(rsp.condition_type, ignoreCase = true) -> {
                // trigger_price_type 1 selects the txt_v2_index label. Any other value selects
                // market_index.
                val symbol = when (rsp.trigger_price_type) {
                    1 ->
                        stringsManager.getOnlineString(context, R.string.txt_v2_index)

                    else ->
                        stringsManager.getOnlineString(context, R.string.market_index)
                }
                // For IF_TOUCHED, a buy shows " ≤ " and any other direction shows " ≥ ". STOP
                // below reverses both signs. Other condition types show the limit-order text.
                if (rsp.direction.equals("buy", ignoreCase = true)) {
                    setJoinedText(
                        symbol,
                        " ≤ ",
                        ConditionType.getTriggerPriceShow(rsp, stringsManager, instrument?.priceAccuracy),
                        holder,
                        R.id.tv_history_tail_price_item
                    )
                } else {
                    setJoinedText(
                        symbol,
                        " ≥ ",
                        ConditionType.getTriggerPriceShow(rsp, stringsManager, instrument?.priceAccuracy),
                        holder,
                        R.id.tv_history_tail_price_item
                    )
                }

            }

            "STOP".equals(rsp.condition_type, ignoreCase = true) -> {
                val symbol = when (rsp.trigger_price_type) {
                    1 ->
                        stringsManager.getOnlineString(context, R.string.txt_v2_index)

                    else ->
                        stringsManager.getOnlineString(context, R.string.market_index)
                }
                if (rsp.direction.equals("buy", ignoreCase = true)) {
                    setJoinedText(
                        symbol,
                        " ≥ ",
                        ConditionType.getTriggerPriceShow(rsp, stringsManager, instrument?.priceAccuracy),
                        holder,
                        R.id.tv_history_tail_price_item
                    )
                } else {
                    setJoinedText(
                        symbol,
                        " ≤ ",
                        ConditionType.getTriggerPriceShow(rsp, stringsManager, instrument?.priceAccuracy),
                        holder,
                        R.id.tv_history_tail_price_item
                    )
                }
            }

            else -> holder.setText(
                R.id.tv_history_tail_price_item,
                stringsManager.getOnlineString(context, R.string.txt_v2_limit_order)
            )
        }

        // 委托类型
        holder.setText(R.id.tv_history_order_type, rsp.getOrderTypeShow(context, stringsManager))

        // 跟踪点数
        holder.setText(
            R.id.tv_trail_point_item, stringsManager.formatSeparated(rsp.trail_price)
        )

        // 成交均价
        val orderState = rsp.getOrderStateShow(stringsManager).lowercase(Locale.ROOT)
        // Compares the displayed state text, lowercased, not the raw order_state. A match on
        // "canceled" puts the txt_v2_limit_order string in the average-price field in place of a
        // formatted price.
        if (orderState.equals("canceled")) {
            holder.setText(
                R.id.tv_average_price_item, stringsManager.getOnlineString(context, R.string.txt_v2_limit_order)
            )
        } else {
            holder.setText(
                R.id.tv_average_price_item,
                stringsManager.formatOrderBookPrice(instrument?.priceAccuracy, rsp.average_price)
            )
        }
        // 已实现盈亏
        if (rsp.show_zero_rpl) {
            // When show_zero_rpl is true, rpl is shown with 8 decimals and separators. It is
            // coloured up when rpl ≥ "0" by NumberUtils' string comparison and down otherwise, so
            // "-0.5" is shown in the down colour. When false, "--" is shown in the describe
            // colour.
            holder.setText(
                R.id.tv_rpl_item, stringsManager.formatSeparated(
                    stringsManager.showWithAccuracy(8, rsp.rpl)
                )
            )
            if (NumberUtils.isGreaterOrEqualStrings(rsp.rpl, "0")) {
                holder.setTextColor(R.id.tv_rpl_item, ColorManager.getInstance(context).getColorUp())
            } else {
                holder.setTextColor(R.id.tv_rpl_item, ColorManager.getInstance(context).getColorDown())
            }
        } else {
            holder.setTextColor(R.id.tv_rpl_item, ColorManager.getInstance(context).getDescribleColor())
            holder.setText(R.id.tv_rpl_item, "--")
        }
        // 委托时间
        val lastDealTime = rsp.last_deal_time
        // Uses last_deal_time only when useLastDealTime is true and that field is not null. In all
        // other cases it uses creation_timestamp.
        holder.setText(R.id.tv_history_time_item, DateUtil.formatDateTime(if (useLastDealTime && lastDealTime != null) lastDealTime else rsp.creation_timestamp))
        // The four flags are checked in the same order as in the open-order adapter. Each branch
        // sets all four sections, so a recycled row never keeps another kind's visibility. If no
        // flag is true, the previous visibility is left as it was.
        if (rsp.isLimitOrder) {
            holder.setVisible(R.id.ll_limit_order, true)
            holder.setGone(R.id.ll_tp_sl_order, true)
            holder.setVisible(R.id.ll_order_price_item, true)
            holder.setGone(R.id.ll_tail_price, true)
        } else if (rsp.isTPSLOrder) {
            holder.setGone(R.id.ll_limit_order, true)
            holder.setVisible(R.id.ll_tp_sl_order, true)
            holder.setVisible(R.id.ll_order_price_item, true)
            holder.setGone(R.id.ll_tail_price, true)
            // On large screens the TP/SL block is aligned to START. The view is recycled, so this
            // alignment can carry over to later rows.
            if (XWindowManager.isLargeScreen(context)) {
                val tvOrderType = holder.getView<LinearLayout>(R.id.ll_tp_sl_order)
                tvOrderType.gravity = Gravity.START
            }
        } else if (rsp.isConditionOrder) {
            holder.setVisible(R.id.ll_limit_order, true)
            holder.setVisible(R.id.ll_tp_sl_order, true)
            holder.setGone(R.id.ll_order_price_item, true)
            holder.setGone(R.id.ll_tail_price, true)
            // Puts back the gravity captured at holder creation. This undoes any START alignment
            // left over from a TP/SL row shown earlier in the same holder.
            mTpSlGravity?.let { holder.getView<LinearLayout>(R.id.ll_tp_sl_order).gravity = it }
        } else if (rsp.isTrailingOrder) {
            holder.setVisible(R.id.ll_limit_order, true)
            holder.setGone(R.id.ll_tp_sl_order, true)
            holder.setGone(R.id.ll_order_price_item, true)
            holder.setVisible(R.id.ll_tail_price, true)
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Runs when each holder is created, before any bind. Only the first holder's gravity is
        // stored, which keeps the XML default and not a changed value.
        if (mTpSlGravity == null) mTpSlGravity = viewHolder.getView<LinearLayout>(R.id.ll_tp_sl_order).gravity
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, position: Int) {
        super.onViewHolderCreated(viewHolder, position)
        // Registers the detail view and the error mark as child click targets on each created
        // holder, and wires them to the adapter's listeners.
        addChildClickViewIds(R.id.tv_history_detail_item, R.id.ll_mark_price_1)
        bindViewClickListener(viewHolder, position)
    }

}
