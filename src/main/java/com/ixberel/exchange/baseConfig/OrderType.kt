/*
 * Order kinds on the order form with their exchange text. Parsing matches either the text or the
 * constant name and defaults to LIMIT, and createOrderTypes lists the texts in tab order. The
 * @JvmField aliases all point at these four constants.
 */
package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.common.appconfiginfo.GsonEnum

/** Order kind picked on the order form; the order of the constants is the order of the form's tabs. */
enum class OrderType(val value: String) : GsonEnum<String> {
    LIMIT("limit"),
    MARKET("market"),
    Conditional("conditional"),
    TS("trailing_stop");

    override fun serialize(): String = value

    companion object {
        @JvmField val Limit = LIMIT
        @JvmField val LT = LIMIT
        @JvmField val Market = MARKET
        @JvmField val PlanPrice = Conditional
        @JvmField val StopLossAndTakeProfit = Conditional
        @JvmField val TRACKING = TS
        @JvmField val TRAILING_STOP_LOSS = TS

        /**
         * Text or name matches, ignoring case: "trailing_stop" and "ts" both give TS, and null or
         * unknown input gives LIMIT.
         */
        @JvmStatic
        fun fromValue(value: String?): OrderType =
            values().firstOrNull { it.value.equals(value, true) || it.name.equals(value, true) } ?: LIMIT

        @JvmStatic
        fun parseOfString(value: String?): OrderType = fromValue(value)

        @JvmStatic
        fun fromName(name: String?): OrderType = fromValue(name)

        @JvmStatic
        fun fromString(value: String?): OrderType = fromValue(value)

        /**
         * Returns [limit, market, conditional, trailing_stop], following the declaration order.
         */
        @JvmStatic
        fun createOrderTypes(): ArrayList<String> = values().mapTo(ArrayList()) { it.value }
    }
}
