/*
 * Margin modes keyed by the exchange's margin_type text. fromValue matches case-insensitively and
 * falls back to Cross, and parseOfString, parse and fromString all call it. The @JvmField
 * constants give Java callers extra names for the three modes.
 */
package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.common.appconfiginfo.GsonEnum

/** Margin mode; value is the exchange's margin_type. */
enum class MarginModeType(val value: String) : GsonEnum<String> {
    Cross("cross"),
    /**
     * The text is "isolate", not "isolated", so fromValue("isolated") finds no match and returns
     * Cross.
     */
    Isolated("isolate"),
    Multi("multi");

    override fun serialize(): String = value

    companion object {
        @JvmField val CROSS = Cross
        @JvmField val ISOLATED = Isolated
        @JvmField val AllInCross = Multi
        @JvmField val EXCHANGE = Multi
        @JvmField val UserMode = Multi
        @JvmField val LocalMode = Cross
        @JvmField val PortfolioMode = Isolated

        @JvmStatic
        fun fromValue(value: String?): MarginModeType = values().firstOrNull { it.value.equals(value, true) } ?: Cross

        @JvmStatic
        fun parseOfString(value: String?): MarginModeType = fromValue(value)

        @JvmStatic
        fun parse(value: String?): MarginModeType = fromValue(value)

        @JvmStatic
        fun fromString(value: String?): MarginModeType = fromValue(value)
    }
}
