/*
 * Binds one fixed layout per order-history record. convert fills the instrument name, the side
 * label, the order state with its colour and a failure marker, the filled and total amounts, the
 * price, the trigger condition, the order type, the trail price, the average fill price, the
 * realised PnL and a time. It then shows or hides field groups by the kind of order. The caller
 * sets useLastDealTime to choose whether the last deal time or the creation time is shown.
 * onBindViewHolder routes taps on the reason and failure views to the adapter's child-click
 * listener.
 */
package com.ixberel.exchange.future.copy.ui.adapter

import android.view.Gravity
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.utils.setJoinedText
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.ConditionType
import com.ixberel.exchange.baseui.window.XWindowManager
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import java.util.Locale

/**
 * 交易记录适配器
 */
class OrderRecordConnector(
    data: ArrayList<QryOpenOrderRsp>,
    private val stringsManager: StringsManager,
    private val marketManager: MarketManager,
) : BaseQuickAdapter<QryOpenOrderRsp, BaseViewHolder>(
    R.layout.layout_order_record,
    data
), LoadMoreModule {

    /**
     * The lookup is deferred until first use, which happens during binding, when `context` is
     * available.
     */
    private val colorManager by lazy { ColorManager.getInstance(context) }

    // 默认false
    var useLastDealTime = false

    override fun convert(holder: BaseViewHolder, item: QryOpenOrderRsp) {

        val instrument = marketManager.getInstrumentByName(item.instrument_name)
        holder.setText(R.id.tvRecordType, instrument?.show_name)

        // The side label and colours follow the position_side × direction grid. BUY gets the long
        // background and colour, and every other direction, including null, gets the short ones.
        if ("LONG".equals(item.position_side, true)) {
            if (item.direction?.uppercase(Locale.ROOT) == "BUY") {
                holder.setText(R.id.btnRecordFuture, stringsManager.getOnlineString(context, R.string.rl_order_type_openl))
                holder.setBackgroundResource(R.id.btnRecordFuture, ColorManager.getInstance(context).getLongBg())
                holder.setTextColor(R.id.btnRecordFuture, colorManager.getColorLong())
            } else {
                holder.setText(R.id.btnRecordFuture, stringsManager.getOnlineString(context, R.string.rl_order_type_closel))
                holder.setBackgroundResource(R.id.btnRecordFuture, ColorManager.getInstance(context).getShortBg())
                holder.setTextColor(R.id.btnRecordFuture, colorManager.getColorShort())
            }
        } else if ("SHORT".equals(item.position_side, true)) {
            if (item.direction?.uppercase(Locale.ROOT) == "BUY") {
                holder.setText(R.id.btnRecordFuture, stringsManager.getOnlineString(context, R.string.rl_order_type_closes))
                holder.setBackgroundResource(R.id.btnRecordFuture, ColorManager.getInstance(context).getLongBg())
                holder.setTextColor(R.id.btnRecordFuture, colorManager.getColorLong())
            } else {
                holder.setText(R.id.btnRecordFuture,  stringsManager.getOnlineString(context, R.string.rl_order_type_open_short))
                holder.setBackgroundResource(R.id.btnRecordFuture, ColorManager.getInstance(context).getShortBg())
                holder.setTextColor(R.id.btnRecordFuture, colorManager.getColorShort())
            }
        } else {
            if (item.direction?.uppercase(Locale.ROOT) == "BUY") {
                holder.setText(R.id.btnRecordFuture, stringsManager.getOnlineString(context, R.string.rl_order_type_buys))
                holder.setBackgroundResource(R.id.btnRecordFuture, ColorManager.getInstance(context).getLongBg())
                holder.setTextColor(R.id.btnRecordFuture, colorManager.getColorLong())
            } else {
                holder.setText(R.id.btnRecordFuture, stringsManager.getOnlineString(context, R.string.rl_order_type_sells))
                holder.setBackgroundResource(R.id.btnRecordFuture, ColorManager.getInstance(context).getShortBg())
                holder.setTextColor(R.id.btnRecordFuture, colorManager.getColorShort())
            }
        }

        // The state text comes from getOrderStateShow and is capitalised before it is shown.
        holder.setText(
            R.id.tvOrderState, StringsManager.capitalize(
                item.getOrderStateShow(
                    stringsManager
                )
            )
        )
        // Only a state of "filled", in any case, gets the success colour. Every other state uses
        // the color_3674e2 resource.
        if (item.order_state.lowercase(Locale.ROOT).equals("filled")) {
            holder.setTextColor(R.id.tvOrderState, colorManager.getColorSuccess())
        } else {
            holder.setTextColor(R.id.tvOrderState, context.getColor(R.color.color_3674e2))
        }
        // Both branches set the marker's visibility because a reused row may still show the state
        // of the previous record. A non-zero error_code shows the marker.
        if (item.error_code != 0) {
            holder.setVisible(R.id.viewFailorder, true)
        } else {
            holder.setGone(R.id.viewFailorder, true)
        }

        // An amount of -1 shows "--/" followed by the deleted text. Otherwise the row shows
        // "filled/total", each part formatted at the instrument's volume accuracy and separated
        // into digit groups.
        if (item.amount.toDouble() == -1.0) {
            holder.setText(R.id.tvRecordAmount, "--/" + stringsManager.getOnlineString(context, R.string.show_for_deleted))
        } else {
            setJoinedText(
                stringsManager.formatSeparated(stringsManager.showWithAccuracy(instrument?.volumeAccuracy,item.filled_amount)),
                "/",
                stringsManager.formatSeparated(stringsManager.showWithAccuracy(instrument?.volumeAccuracy,item.amount)),
                holder,
                R.id.tvRecordAmount
            )
        }

        // This compares the displayed order-type text with "market", ignoring case. When it
        // matches, the market text is shown in place of a price.
        if ("market".equals(item.getOrderTypeShow(context, stringsManager), true)) {
            holder.setText(R.id.tvRecordPrice, stringsManager.getOnlineString(context, R.string.dir_market))
        } else {
            holder.setText(
                R.id.tvRecordPrice,
                item.getPriceValueShow(
                    context,
                    instrument?.priceAccuracy,
                    stringsManager
                )
            )
        }



        // The trigger condition follows the same rules as for open orders. The label depends on
        // trigger_price_type, IF_TOUCHED buys use "≤" and STOP buys use "≥", sells take the
        // opposite sign, and any other type shows no value. The result goes into tvTriggerPrice.
        if (ConditionType.IF_TOUCHED.equals(item.condition_type, ignoreCase = true)) {
            val conditionTypeStr = if (item.trigger_price_type == 1) {
                stringsManager.getOnlineString(context, R.string.enableindex)
            } else {
                stringsManager.getOnlineString(context, R.string.enable_with_last_price)
            }
            if ("buy".equals(item.direction, ignoreCase = true)) {
                setJoinedText(
                    conditionTypeStr,
                    " ≤ ",
                    ConditionType.getTriggerPriceShow(
                        item,
                        stringsManager,
                        instrument?.priceAccuracy
                    ),
                    holder, R.id.tvTriggerPrice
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
                    holder, R.id.tvTriggerPrice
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
                    holder, R.id.tvTriggerPrice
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
                    holder, R.id.tvTriggerPrice
                )
            }
        } else {
            holder.setText(
                R.id.tvTriggerPrice,
                stringsManager.getOnlineString(context, R.string.no_value)
            )
        }

        // tvFollowPrice shows the order-type text, and tvTrailPrice shows the trail price with
        // separators only.
        holder.setText(R.id.tvFollowPrice, item.getOrderTypeShow(context, stringsManager))
        holder.setText(R.id.tvTrailPrice, stringsManager.formatSeparated(item.trail_price))
        // When the displayed state text, lowercased, is "canceled", the average fill price is
        // replaced by the no-value text.
        if (item.getOrderStateShow(stringsManager).lowercase(Locale.ROOT).equals("canceled")) {
            holder.setText(
                R.id.tvAverageFillingPrice,
                stringsManager.getOnlineString(context, R.string.no_value)
            )
        } else {
            holder.setText(
                R.id.tvAverageFillingPrice,
                stringsManager.formatOrderBookPrice(instrument?.priceAccuracy, item.average_price)
            )
        }
        // rpl is a string and is compared with "0" as a number. Values ≥ 0 get a "+" and the up
        // colour, and negatives get the down colour, both shown at 8 decimal places. For example,
        // "12.5" is shown with "+" in the up colour, while "-3" keeps its sign and uses the down
        // colour. When show_zero_rpl is false, the row shows "--" in the common colour.
        if (item.show_zero_rpl) {
            holder.setText(
                R.id.tvPNL,
                if (NumberUtils.isGreaterOrEqualStrings(item.rpl, "0")) "+" + stringsManager.formatSeparated(
                    stringsManager.showWithAccuracy(8,item.rpl)
                ) else stringsManager.formatSeparated(stringsManager.showWithAccuracy(8,item.rpl))
            )

            if (NumberUtils.isGreaterOrEqualStrings(item.rpl, "0")) {
                holder.setTextColor(R.id.tvPNL, ColorManager.getInstance(context).getColorUp())
            } else {
                holder.setTextColor(R.id.tvPNL, ColorManager.getInstance(context).getColorDown())
            }
        } else {
            holder.setTextColor(R.id.tvPNL, ColorManager.getInstance(context).getCommonValueColor())
            holder.setText(R.id.tvPNL, "--")
        }

        // With useLastDealTime set, last_deal_time is shown, or creation_timestamp when
        // last_deal_time is null. With it unset, creation_timestamp is always shown.
        val time = if (useLastDealTime) {
            item.last_deal_time ?: item.creation_timestamp
        } else {
            item.creation_timestamp
        }
        holder.setText(
            R.id.tvOrderTime,
            DateUtil.formatDateTime(time)
        )


        // The flags are checked in the same order as the open-order types. Limit orders show the
        // price and filled groups, and TP/SL orders show the conditional price and filled groups.
        // Condition orders show the price and conditional price groups, and trailing orders show
        // the price and trail groups.
        if (item.isLimitOrder) {
            holder.setVisible(R.id.gpPrice, true)
            holder.setGone(R.id.gpConditionalOrderPrice, true)
            holder.setVisible(R.id.gpFilled, true)
            holder.setGone(R.id.gpTrailPrice, true)
        } else if (item.isTPSLOrder) {
            holder.setGone(R.id.gpPrice, true)
            holder.setVisible(R.id.gpConditionalOrderPrice, true)
            holder.setVisible(R.id.gpFilled, true)
            holder.setGone(R.id.gpTrailPrice, true)

            // On large screens, the conditional price group of a TP/SL row is aligned to the
            // start.
            if (XWindowManager.isLargeScreen(context)) {
                holder.getView<LinearLayout>(R.id.gpConditionalOrderPrice).gravity =
                    Gravity.START
            }
        } else if (item.isConditionOrder) {
            holder.setVisible(R.id.gpPrice, true)
            holder.setVisible(R.id.gpConditionalOrderPrice, true)
            holder.setGone(R.id.gpFilled, true)
            holder.setGone(R.id.gpTrailPrice, true)
        } else if (item.isTrailingOrder) {
            holder.setVisible(R.id.gpPrice, true)
            holder.setGone(R.id.gpConditionalOrderPrice, true)
            holder.setGone(R.id.gpFilled, true)
            holder.setVisible(R.id.gpTrailPrice, true)
        }
    }

    /**
     * Runs on every bind. It registers the view-reason and failure views, then binds this holder's
     * click listeners so that taps on those views reach the adapter's child-click listener.
     */
    override fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(viewHolder, position)
        addChildClickViewIds( R.id.btnViewReason, R.id.viewFailorder)
        bindViewClickListener(viewHolder, position)
    }
}
