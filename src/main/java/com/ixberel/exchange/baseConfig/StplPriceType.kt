/*
 * Trigger price sources keyed by the stored number. Every parser goes through fromValue, and
 * serialize writes the number for Gson.
 */
package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.common.appconfiginfo.GsonEnum

/** Price a trigger watches: 1 mark price, 2 last price (the stored and sent number). */
enum class StplPriceType(val value: Int) : GsonEnum<Int> {
    StplPriceType_MarkPrice(1),
    StplPriceType_LastPrice(2);

    override fun serialize(): Int = value

    companion object {
        /**
         * Only 1 gives MarkPrice; 2, null or any other number such as 0 gives LastPrice.
         */
        @JvmStatic
        fun fromValue(value: Int?): StplPriceType = values().firstOrNull { it.value == value } ?: StplPriceType_LastPrice

        @JvmStatic
        fun safe(value: Int?): StplPriceType = fromValue(value)

        @JvmStatic
        fun parseOfString(value: Int?): StplPriceType = fromValue(value)

        @JvmStatic
        fun fromNumber(value: Int?): StplPriceType = fromValue(value)
    }
}
