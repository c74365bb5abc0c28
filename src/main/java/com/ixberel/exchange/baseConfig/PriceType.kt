/*
 * Order price types keyed by the text sent to the exchange. fromValue matches that text ignoring
 * case with PriceType_limit as fallback, and fromName first tries the exact constant name.
 */
package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.common.appconfiginfo.GsonEnum

/** Price type of an order; value is the order type sent to the exchange. */
enum class PriceType(val value: String) : GsonEnum<String> {
    PriceType_limit("limit"),
    PriceType_market("market"),
    PriceType_next_second("next_second");

    override fun serialize(): String = value

    companion object {
        const val limit = "limit"

        @JvmStatic
        fun fromValue(value: String?): PriceType = values().firstOrNull { it.value.equals(value, true) } ?: PriceType_limit

        @JvmStatic
        fun parseOfString(value: String?): PriceType = fromValue(value)

        /**
         * "PriceType_market" matches by name, while "market" falls through to fromValue; both give
         * PriceType_market.
         */
        @JvmStatic
        fun fromName(name: String?): PriceType = values().firstOrNull { it.name == name } ?: fromValue(name)
    }
}
