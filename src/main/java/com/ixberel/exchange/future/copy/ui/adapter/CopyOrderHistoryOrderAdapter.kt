/*
 * Turns each order record of a history list into one row. For each record it looks up the
 * instrument in the market manager to get its display name and precision. From the record's fields
 * it then picks a direction label and colours, formats the amounts, prices, trigger condition,
 * realised PnL and creation time, and shows or hides the price, trigger, type and trailing
 * sections according to the order kind. When the first view holder is created, the trigger
 * section's layout gravity is captured once and later restored for condition orders. The same
 * holder set-up registers the RPL and error-status views for child clicks.
 */
package com.ixberel.exchange.future.copy.ui.adapter

import android.view.Gravity
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.ConditionType
import com.ixberel.exchange.baseui.window.XWindowManager
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.utils.DateDisplayStyle
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import java.util.Locale

/**
 * The list data may be null. Paging comes from LoadMoreModule, and every row inflates the same
 * item layout.
 */
class CopyOrderHistoryOrderAdapter(
    data: MutableList<QryOpenOrderRsp>?,
    val mStringManager: StringsManager,
    val mMarketManager: MarketManager
) : BaseQuickAdapter<QryOpenOrderRsp, BaseViewHolder>(
    R.layout.item_per_orderhistory, data
), LoadMoreModule {
    /**
     * Gravity of the triggerRl view exactly as the layout inflates it. It stays null until the
     * first holder is created, and also stays null if that holder has no triggerRl. It is needed
     * because TPSL rows may set the gravity to START on a recycled view, so condition rows restore
     * it from here.
     */
    private var mTriggerRlGravity: Int? = null

    /**
     * Created on first read during binding and then reused. It needs the adapter's context to be
     * present at that moment.
     */
    private val mColorManager: ColorManager by lazy {
        ColorManager.getInstance(
            context!!
        )
    }

    /**
     * Views are recycled, so each field is set in both branches of its check; otherwise a row
     * would keep the text or colour of the order it showed before.
     */
    override fun convert(holder: BaseViewHolder, item: QryOpenOrderRsp) {
        // May return null for an unknown instrument. The name then shows null, and null precisions
        // are passed on to the formatters.
        val info = mMarketManager.getInstrument(item.instrument_name)
        holder.setText(R.id.itemOrderHistoryName, info?.show_name)
        // The label depends on side and direction together: LONG+BUY opens long, LONG+other closes
        // long, SHORT+BUY closes short, SHORT+other opens short, and any other side shows a plain
        // buy or sell. Colours follow the direction alone, with BUY getting the long background
        // and colour and anything else the short ones.
        if ("LONG".equals(item.position_side, ignoreCase = true) == true) {
            if (item.direction.uppercase(Locale.ROOT) == "BUY") {
                holder.setText(R.id.itemOrderHistoryDir, context.getString(R.string.share_buy))
                holder.setBackgroundResource(
                    R.id.itemOrderHistoryDir,
                    ColorManager.getInstance(
                        context
                    ).longBg
                )
                holder.setTextColor(R.id.itemOrderHistoryDir, mColorManager.getColorLong())
            } else {
                holder.setText(R.id.itemOrderHistoryDir, context.getString(R.string.close_long))
                holder.setBackgroundResource(
                    R.id.itemOrderHistoryDir,
                    ColorManager.getInstance(
                        context
                    ).shortBg
                )
                holder.setTextColor(R.id.itemOrderHistoryDir, mColorManager.getColorShort())
            }
        } else if ("SHORT".equals(item.position_side, true) == true) {
            if (item.direction.uppercase(Locale.ROOT) == "BUY") {
                holder.setText(R.id.itemOrderHistoryDir, context.getString(R.string.close_short))
                holder.setBackgroundResource(
                    R.id.itemOrderHistoryDir,
                    ColorManager.getInstance(
                        context
                    ).longBg
                )
                holder.setTextColor(R.id.itemOrderHistoryDir, mColorManager.getColorLong())
            } else {
                holder.setText(R.id.itemOrderHistoryDir, context.getString(R.string.open_short))
                holder.setBackgroundResource(
                    R.id.itemOrderHistoryDir,
                    ColorManager.getInstance(
                        context
                    ).shortBg
                )
                holder.setTextColor(R.id.itemOrderHistoryDir, mColorManager.getColorShort())
            }
        } else {
            if (item.direction.uppercase(Locale.ROOT) == "BUY") {
                holder.setText(
                    R.id.itemOrderHistoryDir,
                    context.getString(R.string.perp_trade_buy)
                )
                holder.setBackgroundResource(
                    R.id.itemOrderHistoryDir,
                    ColorManager.getInstance(
                        context
                    ).longBg
                )
                holder.setTextColor(R.id.itemOrderHistoryDir, mColorManager.getColorLong())
            } else {
                holder.setText(
                    R.id.itemOrderHistoryDir,
                    context.getString(R.string.perp_trade_sell)
                )
                holder.setBackgroundResource(
                    R.id.itemOrderHistoryDir,
                    ColorManager.getInstance(
                        context
                    ).shortBg
                )
                holder.setTextColor(R.id.itemOrderHistoryDir, mColorManager.getColorShort())
            }
        }
        // The status text from the record is shown with its first letter upper-cased.
        holder.setText(
            R.id.itemOrderStatus,
            mStringManager.setFirstUp(item.getOrderStateShow(mStringManager))
        )
        // Only the raw state "filled", in any case, gets the success colour; every other state
        // uses the main title colour.
        if (item.order_state.lowercase(
                Locale.ROOT
            ) == "filled"
        ) {
            holder.setTextColor(R.id.itemOrderStatus, mColorManager.getColorSuccess())
        } else {
            holder.setTextColor(R.id.itemOrderStatus, context.getColor(R.color.text_title_main))
        }
        // Any non-zero error code shows the error marker, which is also a clickable child view.
        if (item.error_code != 0) {
            holder.setVisible(R.id.statusError, true)
        } else {
            holder.setGone(R.id.statusError, true)
        }
        // An amount of -1 marks a close-all order
        if (item.amount.toDouble() == -1.0) {
            holder.setText(
                R.id.itemOrderHistoryAmountValue,
                "--" + "/" + context!!.resources.getString(R.string.system_closeall)
            )
        } else {
            // Filled and total amounts are both cut to the instrument's volume precision and shown
            // as "filled/total", for example 0.5 filled of 2 gives "0.5/2" before separators are
            // added.
            holder.setText(
                R.id.itemOrderHistoryAmountValue,
                mStringManager.formatSeparated(
                    mStringManager.showWithAccuracy(
                        info?.volumeAccuracy,
                        item.filled_amount
                    )
                ) + "/" + mStringManager.formatSeparated(
                    mStringManager.showWithAccuracy(
                        info?.volumeAccuracy,
                        item.amount
                    )
                )
            )
        }
        // The order-type text is compared to "market" ignoring case; a market order shows the
        // market-price label instead of a limit price.
        if ("market".equals(item.getOrderTypeShow(context, mStringManager), true) == true) {
            holder.setText(R.id.itemOrdePriceValue, context.getString(R.string.market_market_price))
        } else {
            holder.setText(
                R.id.itemOrdePriceValue,
                item.getPriceValueShow(context, info?.priceAccuracy, mStringManager)
            )
        }
        // IF_TOUCHED and STOP use opposite comparison signs. For example, an IF_TOUCHED buy with
        // trigger 100 on last price reads "last price ≤ 100", while a STOP buy with the same
        // trigger reads "last price ≥ 100". For sells both signs flip.
        if (ConditionType.IF_TOUCHED.value.equals(item.condition_type, true) == true) {
            val triggerName: String
            // trigger_price_type 1 means mark price, anything else last price
            if (item.trigger_price_type == null || item.trigger_price_type != 1) {
                triggerName = context.getString(R.string.market_last_price)
            } else {
                triggerName = context.getString(R.string.market_mark_price)
            }
            if ("BUY".equals(item.direction, true) == true) {
                holder.setText(
                    R.id.itemOrderHistoryTriggerPriceValue,
                    triggerName + " ≤ " + mStringManager.formatOrderBookPrice(
                        info?.priceAccuracy,
                        item.trigger_price.toDouble()
                    )
                )
            } else {
                holder.setText(
                    R.id.itemOrderHistoryTriggerPriceValue,
                    triggerName + " ≥ " + mStringManager.formatOrderBookPrice(
                        info?.priceAccuracy,
                        item.trigger_price.toDouble()
                    )
                )
            }
        } else if (ConditionType.STOP.value.equals(item.condition_type, true) == true) {
            val triggerName: String
            // trigger_price_type 1 means mark price, anything else last price
            if (item.trigger_price_type == null || item.trigger_price_type != 1) {
                triggerName = context.getString(R.string.market_last_price)
            } else {
                triggerName = context.getString(R.string.market_mark_price)
            }
            if ("BUY".equals(item.direction, true) == true) {
                holder.setText(
                    R.id.itemOrderHistoryTriggerPriceValue,
                    triggerName + " ≥ " + mStringManager.formatOrderBookPrice(
                        info?.priceAccuracy,
                        item.trigger_price.toDouble()
                    )
                )
            } else {
                holder.setText(
                    R.id.itemOrderHistoryTriggerPriceValue,
                    triggerName + " ≤ " + mStringManager.formatOrderBookPrice(
                        info?.priceAccuracy,
                        item.trigger_price.toDouble()
                    )
                )
            }
        } else {
            // Any other condition type shows the placeholder text instead of a trigger.
            holder.setText(R.id.itemOrderHistoryTriggerPriceValue, context.getString(R.string.system_temp))
        }
        holder.setText(
            R.id.itemOrderHistoryTypeValue,
            item.getOrderTypeShow(context, mStringManager)
        )
        // Always filled in, though only trailing orders make its section visible.
        holder.setText(
            R.id.itemOrderHistoryTrailingGapValue,
            mStringManager.formatSeparated(item.trail_price)
        )
        // The check runs on the text returned by getOrderStateShow, lower-cased, not on the raw
        // order_state. A canceled order shows the placeholder instead of an average price.
        if (item.getOrderStateShow(mStringManager)
                .lowercase(Locale.ROOT) == "canceled"
        ) {
            holder.setText(
                R.id.itemOrderHistoryOrderPriceValue,
                context.getString(R.string.system_temp)
            )
        } else {
            holder.setText(
                R.id.itemOrderHistoryOrderPriceValue,
                mStringManager.formatOrderBookPrice(info?.priceAccuracy, item.average_price.toDouble())
            )
        }
        // RPL is shown only when show_zero_rpl is true. Otherwise, including when it is null, the
        // row shows "--" in the common value colour.
        if (item.show_zero_rpl == true) {
            val str: String?
            if (NumberUtils.compare(item.rpl, "0")) {
                str = "+" + mStringManager.formatSeparated(mStringManager.showWithAccuracy(8, item.rpl))
            } else {
                str = mStringManager.formatSeparated(mStringManager.showWithAccuracy(8, item.rpl))
            }
            holder.setText(R.id.itemOrderHistoryTradeRplValue, str)
            if (NumberUtils.compare(item.rpl, "0")) {
                holder.setTextColor(
                    R.id.itemOrderHistoryTradeRplValue,
                    ColorManager.getInstance(context).getColorUp()
                )
            } else {
                holder.setTextColor(
                    R.id.itemOrderHistoryTradeRplValue,
                    ColorManager.getInstance(context).getColorDown()
                )
            }
        } else {
            holder.setTextColor(
                R.id.itemOrderHistoryTradeRplValue,
                ColorManager.getInstance(context).getCommonValueColor()
            )
            holder.setText(R.id.itemOrderHistoryTradeRplValue, "--")
        }
        // Creation time is shown in the slant-bar date-and-time style.
        holder.setText(
            R.id.itemOrderHistoryTime,
            DateUtil.stampToDateWithTime(item.creation_timestamp, DateDisplayStyle.SLANTBAR)
        )
        // The flags are checked in this order and only the first match applies: limit shows price
        // and type; TPSL shows trigger and type; condition shows price and trigger; trailing shows
        // price and trailing gap. A record matching none of them keeps the visibility its recycled
        // view had before.
        if (item.isLimitOrder) {
            holder.setVisible(R.id.priceRl, true)
            holder.setGone(R.id.triggerRl, true)
            holder.setVisible(R.id.typeRl, true)
            holder.setGone(R.id.trailingRl, true)
        } else if (item.isTPSLOrder) {
            holder.setGone(R.id.priceRl, true)
            holder.setVisible(R.id.triggerRl, true)
            holder.setVisible(R.id.typeRl, true)
            holder.setGone(R.id.trailingRl, true)
            // START is set only on medium or expanded screens. Only a later condition row bound to
            // the same view restores the captured gravity.
            if (XWindowManager.isMediumOrExpandedScreen(context)) {
                val triggerRl = holder.getView<LinearLayout>(R.id.triggerRl)
                triggerRl.gravity = Gravity.START
            }
        } else if (item.isConditionOrder) {
            holder.setVisible(R.id.priceRl, true)
            holder.setVisible(R.id.triggerRl, true)
            holder.setGone(R.id.typeRl, true)
            holder.setGone(R.id.trailingRl, true)
            // Nothing happens if no gravity was captured.
            mTriggerRlGravity?.let { holder.getView<LinearLayout>(R.id.triggerRl).gravity = it }
        } else if (item.isTrailingOrder) {
            holder.setVisible(R.id.priceRl, true)
            holder.setGone(R.id.triggerRl, true)
            holder.setGone(R.id.typeRl, true)
            holder.setVisible(R.id.trailingRl, true)
        }
    }

    /**
     * Runs once per newly inflated holder, before convert has touched its views. This is why the
     * first call can read the layout's own triggerRl gravity.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Only the first holder's value is kept, because all rows share one layout.
        if (mTriggerRlGravity == null) {
            mTriggerRlGravity = viewHolder.getViewOrNull<LinearLayout>(R.id.triggerRl)?.gravity
        }
        // The ids must be registered before bindViewClickListener so that listeners get attached
        // for them on this holder.
        addChildClickViewIds(R.id.itemOrderHistoryRPL, R.id.statusError)

        bindViewClickListener(viewHolder, viewType);
    }
}
