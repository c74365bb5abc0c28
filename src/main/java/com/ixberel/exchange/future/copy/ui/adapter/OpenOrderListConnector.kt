/*
 * Turns open futures orders into list rows, with a layout chosen by the kind of order.
 * getItemViewType maps each order's flags to a type from 1 to 4, and onCreateDefViewHolder
 * inflates the layout for that type. convert then fills the fields every row shares and switches
 * on the same type to fill the fields for that kind. The instrument found by name in MarketManager
 * supplies the units and accuracies that all the formatters use. bindTpSlPrice and
 * bindConditionText are helpers that convert calls, and onBindViewHolder routes taps on the edit
 * and cancel buttons to the adapter's child-click listener.
 */
package com.ixberel.exchange.future.copy.ui.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import android.view.LayoutInflater
import com.ixberel.exchange.utils.setJoinedText
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.ConditionType
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import java.util.Locale

/**
 * The layout id passed to the base adapter is 0 because onCreateDefViewHolder inflates the layout
 * for each view type.
 */
class OpenOrderListConnector(
    data: ArrayList<QryOpenOrderRsp>,
    private val stringsManager: StringsManager,
    private val marketManager: MarketManager,
) : BaseQuickAdapter<QryOpenOrderRsp, BaseViewHolder>(
    0,
    data
), LoadMoreModule {

    /**
     * The lookup is deferred until first use, which happens while binding rows, so `context` is
     * read only at that point.
     */
    private val colorManager by lazy { ColorManager.getInstance(context) }

    /**
     * The flags are tested in this order, so an order with several flags set gets the first match;
     * for example, an order with isLimitOrder and isTPSLOrder both true is type 1. A position
     * outside `data` makes getOrNull return null, and the base adapter's type is used instead.
     */
    override fun getItemViewType(position: Int): Int {
        val item = data.getOrNull(position) ?: return super.getItemViewType(position)
        return when {
            item.isLimitOrder -> 1
            item.isTPSLOrder -> 2
            item.isConditionOrder -> 3
            item.isTrailingOrder -> 4
            else -> super.getItemViewType(position)
        }

    }

    /**
     * The numbers 1 to 4 must stay in step with getItemViewType. Any other type gets the simple
     * layout, which receives only the shared fields in convert.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutId = when (viewType) {
            1 -> R.layout.layout_order_list_limit
            2 -> R.layout.layout_order_list_tpsl
            3 -> R.layout.layout_order_list_condition
            4 -> R.layout.layout_order_list_trailing
            else -> R.layout.layout_order_list_simple
        }
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return BaseViewHolder(view)
    }

    /**
     * A row is bound in two steps: first the fields all layouts share, then the fields for the
     * holder's view type.
     */
    override fun convert(holder: BaseViewHolder, item: QryOpenOrderRsp) {
        // instrument is null when the name is not found. The accuracy and name values passed on
        // below are then null too, and the units are left empty.
        val instrument = marketManager.getInstrumentByName(item.instrument_name)
        holder.setText(R.id.tvType, instrument?.show_name)
            .setText(
                R.id.tvAmountTag,
                stringsManager.getOnlineString(context, R.string.order_total_qty) + "(" + (instrument?.volumeUnit ?: "") + ")"
            )
            .setText(
                R.id.tvTimeTag,
                DateUtil.formatDateTime(item.last_update_timestamp)
            )
            .setText(R.id.tvPriceTag, "${stringsManager.getOnlineString(context, R.string.order_avg_price)}(${instrument?.base_currency ?: ""})")
            .setText(
                R.id.tvPrice,
                item.getPriceValueShow(
                    context,
                    instrument?.priceAccuracy,
                    stringsManager
                )
            )

        // An amount equal to -1 is shown as the deleted text. Any other value is formatted at the
        // instrument's volume accuracy and then separated into digit groups.
        if (item.amount.toDouble() == -1.0) {
            holder.setText(R.id.tvAmount, stringsManager.getOnlineString(context, R.string.show_for_deleted))
        } else {
            holder.setText(
                R.id.tvAmount,
                stringsManager.formatSeparated(
                    stringsManager.showWithAccuracy(
                        instrument?.volumeAccuracy,
                        item.amount
                    )
                )
            )
        }

        // position_side (LONG, SHORT or other) and direction (BUY or not) give six labels. BUY
        // always gets the long background and colour, and every other direction, including null,
        // gets the short ones. For example, SHORT with SELL shows the open-short label in short
        // colours, and a null position_side falls to the last branch.
        if ("LONG".equals(item.position_side, true)) {
            if (item.direction?.uppercase(Locale.ROOT) == "BUY") {
                holder.setText(R.id.btnFuture, stringsManager.getOnlineString(context, R.string.rl_order_type_openl))
                holder.setBackgroundResource(R.id.btnFuture, ColorManager.getInstance(context).getLongBg())
                holder.setTextColor(R.id.btnFuture, colorManager.getColorLong())
            } else {
                holder.setText(R.id.btnFuture, stringsManager.getOnlineString(context, R.string.rl_order_type_closel))
                holder.setBackgroundResource(R.id.btnFuture, ColorManager.getInstance(context).getShortBg())
                holder.setTextColor(R.id.btnFuture, colorManager.getColorShort())
            }
        } else if ("SHORT".equals(item.position_side, true)) {
            if (item.direction?.uppercase(Locale.ROOT) == "BUY") {
                holder.setText(R.id.btnFuture, stringsManager.getOnlineString(context, R.string.rl_order_type_closes))
                holder.setBackgroundResource(R.id.btnFuture, ColorManager.getInstance(context).getLongBg())
                holder.setTextColor(R.id.btnFuture, colorManager.getColorLong())
            } else {
                holder.setText(R.id.btnFuture, stringsManager.getOnlineString(context, R.string.rl_order_type_opens))
                holder.setBackgroundResource(R.id.btnFuture, ColorManager.getInstance(context).getShortBg())
                holder.setTextColor(R.id.btnFuture, colorManager.getColorShort())
            }
        } else {
            if (item.direction?.uppercase(Locale.ROOT) == "BUY") {
                holder.setText(R.id.btnFuture, stringsManager.getOnlineString(context, R.string.rl_order_type_buys))
                holder.setBackgroundResource(R.id.btnFuture, ColorManager.getInstance(context).getLongBg())
                holder.setTextColor(R.id.btnFuture, colorManager.getColorLong())
            } else {
                holder.setText(R.id.btnFuture, stringsManager.getOnlineString(context, R.string.rl_order_type_sells))
                holder.setBackgroundResource(R.id.btnFuture, ColorManager.getInstance(context).getShortBg())
                holder.setTextColor(R.id.btnFuture, colorManager.getColorShort())
            }
        }


        // itemViewType holds the value returned by getItemViewType, so each branch fills only the
        // views that exist in the layout for that type.
        when (holder.itemViewType) {
            4 -> {
                // Trailing rows show trail_price with digit separators only; no instrument
                // accuracy is applied.
                holder.setText(R.id.tvObjectPrice, stringsManager.formatSeparated(item.trail_price))
            }

            3 -> {
                // Reduce-only orders hide the edit button and clear the TP/SL text. Both paths set
                // the button's visibility because a reused row may carry the other state.
                if (item.reduce_only) {
                    holder.setText(R.id.clTakeProfitPrice, "")
                    holder.setGone(R.id.btnEditOrder, true)
                } else {
                    bindTpSlPrice(holder, item, instrument)
                    holder.setVisible(R.id.btnEditOrder, true)
                }
                bindConditionText(holder, item, instrument)

            }

            // TP/SL rows show the order-type text and the trigger condition, but no TP/SL price
            // pair.
            2 -> {
                holder.setText(R.id.tvObjectType, item.getOrderTypeShow(context, stringsManager))
                bindConditionText(holder, item, instrument)
            }

            // Limit rows follow the same reduce-only rule as condition rows, but show no condition
            // text.
            1 -> {
                if (item.reduce_only) {
                    holder.setText(R.id.clTakeProfitPrice, "")
                    holder.setGone(R.id.btnEditOrder, true)
                } else {
                    bindTpSlPrice(holder, item, instrument)
                    holder.setVisible(R.id.btnEditOrder, true)
                }
            }
        }
    }

    /**
     * Runs on every bind. It registers the ids of the bottom edit, edit and bottom cancel views,
     * then binds click listeners for this holder so that taps on those children reach the
     * adapter's child-click listener.
     */
    override fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(viewHolder, position)
        addChildClickViewIds(R.id.tvBottomEditBtn, R.id.btnEditOrder, R.id.tvBottomCancelBtn)
        bindViewClickListener(viewHolder, position)
    }

    /**
     * Builds "TP/SL" text for the clTakeProfitPrice view. A price that is not positive is shown as
     * "--" in the common value colour. A set take-profit is coloured with the up colour and a set
     * stop-loss with the down colour. For example, a take-profit of 105.5 and a stop-loss of 0
     * give "105.5/--": indices 0 to 5 use the up colour and 6 to 8 the common colour.
     */
    private fun bindTpSlPrice(
        holder: BaseViewHolder,
        item: QryOpenOrderRsp,
        instrument: Instrument?,
    ) {

        val takeProfitPriceStr =
            if (item.take_profit_price > 0) stringsManager.formatOrderBookPrice(instrument?.priceAccuracy, item.take_profit_price) else "--"
        val stopLossPriceStr =
            if (item.stop_loss_price > 0) stringsManager.formatOrderBookPrice(instrument?.priceAccuracy, item.stop_loss_price) else "--"

        val text = takeProfitPriceStr + "/" + stopLossPriceStr

        val spannableString = SpannableStringBuilder(text)
        // The colour ranges are split at the first "/" in the text. Everything before it belongs
        // to the take-profit part and everything after it to the stop-loss part.
        val maskIndex = text.indexOf("/")
        if (item.take_profit_price > 0) {
            spannableString.setSpan(
                ForegroundColorSpan(colorManager.getColorUp()),
                0,
                maskIndex,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        } else {
            spannableString.setSpan(
                ForegroundColorSpan(colorManager.getCommonValueColor()),
                0,
                maskIndex,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        if (item.stop_loss_price > 0) {
            spannableString.setSpan(
                ForegroundColorSpan(colorManager.getColorDown()),
                maskIndex + 1,
                text.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        } else {
            spannableString.setSpan(
                ForegroundColorSpan(colorManager.getCommonValueColor()),
                maskIndex + 1,
                text.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        holder.getView<CustomTextView>(R.id.clTakeProfitPrice).text = spannableString
    }

    /**
     * Writes the trigger condition into clPrice. The label is the index-price text when
     * trigger_price_type is 1, and the last-price text otherwise. For IF_TOUCHED, a buy shows "≤"
     * and a sell "≥"; for STOP, the signs are reversed. For example, a STOP buy with a trigger of
     * 100 shows "<last price label> ≥ 100". Any other condition_type shows the no-value text.
     */
    private fun bindConditionText(
        holder: BaseViewHolder,
        item: QryOpenOrderRsp,
        instrument: Instrument?,
    ) {
        if (ConditionType.IF_TOUCHED.equals(item.condition_type, ignoreCase = true)) {
            val conditionTypeStr = if (item.trigger_price_type == 1) {
                stringsManager.getOnlineString(context, R.string.enableindex)
            } else {
                stringsManager.getOnlineString(context, R.string.enable_with_last_price)
            }
            // A null or non-"buy" direction takes the sell sign.
            if ("buy".equals(item.direction, ignoreCase = true)) {
                setJoinedText(
                    conditionTypeStr,
                    " ≤ ",
                    ConditionType.getTriggerPriceShow(
                        item,
                        stringsManager,
                        instrument?.priceAccuracy
                    ),
                    holder, R.id.clPrice
                )
            } else {
                setJoinedText(
                    conditionTypeStr,
                    " ≥ ",
                    ConditionType.getTriggerPriceShow(
                        item,
                        stringsManager,
                        instrument?.priceAccuracy
                    ),
                    holder, R.id.clPrice
                )
            }
        } else if (ConditionType.STOP.equals(item.condition_type, ignoreCase = true)) {
            val conditionTypeStr = if (item.trigger_price_type == 1) {
                stringsManager.getOnlineString(context, R.string.enableindex)
            } else {
                stringsManager.getOnlineString(context, R.string.enable_with_last_price)
            }
            if ("buy".equals(item.direction, ignoreCase = true)) {
                setJoinedText(
                    conditionTypeStr,
                    " ≥ ",
                    ConditionType.getTriggerPriceShow(
                        item,
                        stringsManager,
                        instrument?.priceAccuracy
                    ),
                    holder, R.id.clPrice
                )
            } else {
                setJoinedText(
                    conditionTypeStr,
                    " ≤ ",
                    ConditionType.getTriggerPriceShow(
                        item,
                        stringsManager,
                        instrument?.priceAccuracy
                    ),
                    holder, R.id.clPrice
                )
            }
        } else {
            holder.setText(
                R.id.clPrice,
                stringsManager.getOnlineString(context, R.string.no_value)
            )
        }
    }

    companion object
}
