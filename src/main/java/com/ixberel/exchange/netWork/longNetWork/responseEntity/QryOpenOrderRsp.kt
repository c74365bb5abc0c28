/*
 * Holds one open order as returned in a response and turns its raw fields into display strings
 * (prices, state, type label, ROE) through StringsManager. The constructor fields are fixed when
 * the order is built. The body properties are mutable and filled in afterwards; getRoeShow and the
 * order classifiers read them, so they must be set before those are called. The orderType getter
 * and getOrderTypeShow both decide between take-profit and stop-loss, by different rules. Equality
 * and hashing are written by hand over the constructor fields only.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import android.content.Context
import android.icu.text.DecimalFormat
import com.ixberel.exchange.R
import com.ixberel.exchange.future.common.user.data.entity.BaseOrder
import com.ixberel.exchange.utils.StringsManager
import java.io.Serializable

/**
 * The explicit equals and hashCode replace the data-class ones, while copy and componentN are
 * still generated from the constructor. leverage is the only mutable constructor property, and it
 * takes part in both equals and hashCode.
 */
data class QryOpenOrderRsp(val order_id: String, val order_state: String, val instrument_name: String, val currency: String,
                           val kind: String, val direction: String, val amount: String, val price: Double, val filled_amount: String, val average_price: Double, val advanced: String,
                           val order_type: String, val time_in_force: String, val creation_timestamp: Long, val last_update_timestamp: Long, var leverage: Int, val version: Int
) : BaseOrder(), Serializable {

    /**
     * Matched case-insensitively by the is*Order flags; while it is null, all four of them are
     * false.
     */
    var perpetualOrderType: String? = null
    /**
     * Divisor in getRoeShow; left at 0.0, the ROE stays 0 and shows as "0.00%".
     */
    var positionPrice = 0.0
    var stop_loss_type: Int? = null
    var stop_loss_price = 0.0
    var take_profit_type: Int? = null
    var take_profit_price = 0.0
    /**
     * 0 lets trigger_price decide the orderType getter; 1 or 2 routes to the take-profit/stop-loss
     * check and enables the ROE formula.
     */
    var cascade_type: Int = 0
    var trail_price: String? = null
    var margin_type: String? = null
    var instrId: Int? = null
    var instrumentName: String? = null
    var error_code: Int = 0
    var position_side: String? = null
    var reduce_only: Boolean = false
    var positionDir: String? = null
    var post_only: Boolean = false
    /**
     * 0.0 counts as "no trigger": with cascade_type 0 the order is Normal, and any other value
     * makes it Condition.
     */
    var trigger_price = 0.0
    /**
     * getOrderTypeShow compares this only with 1 and 2; null matches neither.
     */
    var trigger_price_type: Int? = null
    var condition_type: String? = null
    var portfolioId: String? = null
    var mmp: Boolean? = null
    var iv: String? = null
    /**
     * Checked first in getOrderTypeShow, so a liquidation or adl source overrides whatever
     * order_type says.
     */
    var source: String? = null
    var rpl: String? = null
    var show_zero_rpl: Boolean = false
    var trigger_touch: Boolean = false
    var last_deal_time: Long? = 0L
    var first_deal_time: Long? = 0L
    var show_name: String? = null
    var marginType: String? = null

    override fun isRemove(): Boolean {
        return true
    }

    /**
     * Keyed by order_id alone. Two updates of the same order share a key even when equals tells
     * them apart, for example after order_state or version changes.
     */
    override val orderKey: String get() {
        return order_id
    }

    /**
     * @return 均价
     */
    fun getAveragePriceShow(accuracy: Int?, mStringManager: StringsManager): String {
        // A zero average price is read as nothing filled yet and shows "--" instead of a formatted
        // 0.
        return if (average_price == 0.0) "--"
        else mStringManager.formatOrderBookPrice(accuracy, average_price)
    }

    /**
     * Uses Double's default text, e.g. 1.5 gives "1.5" and a market order gives "-1.0".
     */
    val priceValue: String
        get() = "" + price

    /**
     * @return 委托价 市价类型委托 返回 市价
     */
    fun getPriceValueShow(ctx: Context, accuracy: Int?, mStringsManager: StringsManager): String {
        val priceStr: String
        // Treats -1.0 as the market-price marker, so it is shown as the localized "market price"
        // text, not a number.
        if (price == -1.0) {
            priceStr = mStringsManager.getOnlineString(ctx, R.string.String_Market_Price)
        } else {
            priceStr = mStringsManager.formatOrderBookPrice(accuracy, price)
        }
        return priceStr
    }

    /**
     * @return 委托类型：普通（Normal）、条件（Condition）、止盈（TP）、止损（SL）
     */
    val orderType: OpenOrderType
        get() {
            var openOrderType: OpenOrderType
            // Example: cascade_type 2 with order_type "stop_loss_last" gives SL. cascade_type 0
            // with trigger_price 25000.0 gives Condition.
            if (cascade_type != 0) {
                when (cascade_type) {
                    // Types 1 and 2 map the same way. The match here is case-sensitive, unlike
                    // getOrderTypeShow, so "TAKE_PROFIT_MARKET" falls to Normal.
                    1, 2 -> if (order_type == "take_profit_market" || order_type == "take_profit_last") {
                        openOrderType = OpenOrderType.TP
                    } else if (order_type == "stop_loss_market" || order_type == "stop_loss_last") {
                        openOrderType = OpenOrderType.SL
                    } else {
                        openOrderType = OpenOrderType.Normal
                    }
                    else -> openOrderType = OpenOrderType.Normal
                }
            } else {
                if (trigger_price == 0.0) {
                    openOrderType = OpenOrderType.Normal
                } else {
                    openOrderType = OpenOrderType.Condition
                }
            }
            return openOrderType
        }

    fun getOrderStateShow(stringsManager: StringsManager): String {
        var order_state: String = this.order_state
        // States other than canceled, filled and open go through getLocalizedString with an empty
        // default and are then capitalized.
        if ("canceled".equals(order_state, ignoreCase = true)) {
            order_state = stringsManager.getOnlineString(id = R.string.String_Order_Cancelled)
        } else if ("filled".equals(order_state, ignoreCase = true)) {
            order_state = stringsManager.getOnlineString(id = R.string.String_Filled)
        } else if ("open".equals(order_state, ignoreCase = true)) {
            order_state = stringsManager.getOnlineString(id = R.string.String_Open)
        } else {
            order_state = StringsManager.capitalize(stringsManager.getLocalizedString(order_state, ""))
        }
        return order_state
    }

    fun getOrderTypeShow(ctx: Context, mStringManager: StringsManager): String {
        // Checks run in a fixed order: source first, then the four TP/SL order types, then a
        // generic lookup. For example, source "adl" with order_type "take_profit_market" still
        // yields the adl label.
        var orderType: String?
        if ("liquidation".equals(source, ignoreCase = true)) {
            orderType = mStringManager.getOnlineString(ctx, R.string.com_futures_position_orders_liquidation)
        } else if ("bonus_adl".equals(source, true)) {
            orderType = mStringManager.getOnlineString(ctx, R.string.com_futures_position_orders_mt4liquidation)
        } else if ("adl".equals(source, true)) {
            orderType = mStringManager.getOnlineString(ctx, R.string.com_futures_position_orders_adl)
        } else if ("take_profit_market".equals(order_type, ignoreCase = true) || "take_profit_last".equals(order_type, ignoreCase = true) || "stop_loss_market".equals(order_type, ignoreCase = true) || "stop_loss_last".equals(order_type, ignoreCase = true)) {
            // The label comes from condition_type plus trigger_price_type, not from order_type.
            // Any combination not listed, such as STOP with type 2 or a null type, ends as the
            // stop-loss-last label.
            if ("IF_TOUCHED".equals(condition_type, ignoreCase = true) && trigger_price_type == 1) {
                orderType = mStringManager.getOnlineString(ctx, R.string.com_orders_openorders_TakeProfitMarket)
            } else if ("IF_TOUCHED".equals(condition_type, ignoreCase = true) && trigger_price_type == 2) {
                orderType = mStringManager.getOnlineString(ctx, R.string.com_orders_openorders_TakeProfitLast)
            } else if ("STOP".equals(condition_type, ignoreCase = true) && trigger_price_type == 1) {
                orderType = mStringManager.getOnlineString(ctx, R.string.com_orders_openorders_StopLossMarket)
            } else {
                orderType = mStringManager.getOnlineString(ctx, R.string.com_orders_openorders_StopLossLast)
            }
        } else {
            // When the localized lookup comes back empty or unchanged from the raw order_type,
            // localizeTransactionType is used instead.
            orderType = mStringManager.getLocalizedString(order_type, "")
            if (orderType!!.isEmpty() || orderType == order_type) {
                orderType = StringsManager.capitalize(mStringManager.localizeTransactionType(ctx, order_type))
            } else {
                orderType = StringsManager.capitalize(orderType)
            }
        }
        return orderType!!
    }

    /**
     * @return：ROE 显示
     */
    fun getRoeShow(): String {
        //多：(触发价-开仓均价)*张数*面值*杠杆/(开仓均价*面值*张数)
        //空：(开仓均价-触发价)*张数*面值*杠杆/(开仓均价*面值*张数)
        var roe = 0.0
        // Sign that turns the short-side formula into the long-side one. Only exact lowercase
        // "buy" or "long" count as long here.
        val x = if ("buy" == direction || "long" == direction) 1 else -1
        // Contracts and face value cancel out of the formula above, leaving sign × (trigger −
        // entry) × leverage / entry. Long example: entry 100, trigger 110, leverage 10 gives 10 ×
        // 10 / 100 = 1.0. Short example: trigger 90 gives −1 × (−10) × 10 / 100 = 1.0.
        if (cascade_type == 2 && positionPrice != 0.0) {
            roe = x * (trigger_price - positionPrice) * leverage / positionPrice
        } else if (cascade_type == 1 && positionPrice != 0.0) {
            roe = x * (trigger_price - positionPrice) * leverage / positionPrice
        }
        // The percent pattern multiplies by 100, so 1.0 prints as "100.00%" and 0.0534 prints as
        // "5.34%".
        return DecimalFormat("#0.00%").format(roe)
    }

    /**
     * Also true for MARKET, so this flag covers both plain order kinds, not only limit orders.
     */
    val isLimitOrder: Boolean
        get() = "LIMIT".equals(perpetualOrderType, ignoreCase = true) || "MARKET".equals(
            perpetualOrderType,
            ignoreCase = true
        )

    val isConditionOrder: Boolean
        get() = "CONDITIONAL".equals(perpetualOrderType, ignoreCase = true)

    val isTPSLOrder: Boolean
        get() = "TPSL".equals(perpetualOrderType, ignoreCase = true)

    val isTrailingOrder: Boolean
        get() = "TRAILING".equals(perpetualOrderType, ignoreCase = true)

    /**
     * Reads order_type, not perpetualOrderType, so it can disagree with isLimitOrder.
     */
    val isMarketOrder: Boolean
        get() = "MARKET".equals(order_type, ignoreCase = true)

    val isFilled: Boolean get() {
        return "filled".equals(order_state, ignoreCase = true)
    }

    /**
     * True when the order's direction matches its position side. direction is matched
     * case-insensitively, but position_side only in all-lowercase or all-uppercase. So buy with
     * "LONG" is true, while buy with "Long" or sell with "long" is false.
     */
    fun isOpenSide(): Boolean {
        return ("buy".equals(
            direction,
            ignoreCase = true
        ) || "long".equals(direction, ignoreCase = true)) && (position_side == "long" || position_side == "LONG")
                || ("sell".equals(direction, ignoreCase = true) || "short".equals(
            direction,
            ignoreCase = true
        )) && (position_side == "short" || position_side == "SHORT")
    }

    /**
     * Compares every constructor field and ignores all body properties. The doubles use compareTo,
     * so NaN equals NaN while 0.0 and -0.0 differ, which agrees with Double.hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QryOpenOrderRsp) {
            return false
        }

        if (this.order_id != other.order_id) {
            return false
        }

        if (this.order_state != other.order_state) {
            return false
        }

        if (this.instrument_name != other.instrument_name) {
            return false
        }

        if (this.currency != other.currency) {
            return false
        }

        if (this.kind != other.kind) {
            return false
        }

        if (this.direction != other.direction) {
            return false
        }

        if (this.amount != other.amount) {
            return false
        }

        if (this.price.compareTo(other.price) != 0) {
            return false
        }

        if (this.filled_amount != other.filled_amount) {
            return false
        }

        if (this.average_price.compareTo(other.average_price) != 0) {
            return false
        }

        if (this.advanced != other.advanced) {
            return false
        }

        if (this.order_type != other.order_type) {
            return false
        }

        if (this.time_in_force != other.time_in_force) {
            return false
        }

        if (this.creation_timestamp != other.creation_timestamp) {
            return false
        }

        if (this.last_update_timestamp != other.last_update_timestamp) {
            return false
        }

        if (this.leverage != other.leverage) {
            return false
        }

        if (this.version != other.version) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Folds the same fields in the same order as equals, multiplying by 31 at each step, so
        // equal orders always hash alike.
        var result = order_id.hashCode()
        result = 31 * result + order_state.hashCode()
        result = 31 * result + instrument_name.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + kind.hashCode()
        result = 31 * result + direction.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + filled_amount.hashCode()
        result = 31 * result + average_price.hashCode()
        result = 31 * result + advanced.hashCode()
        result = 31 * result + order_type.hashCode()
        result = 31 * result + time_in_force.hashCode()
        result = 31 * result + creation_timestamp.hashCode()
        result = 31 * result + last_update_timestamp.hashCode()
        result = 31 * result + leverage.hashCode()
        result = 31 * result + version.hashCode()
        return result
    }
}
