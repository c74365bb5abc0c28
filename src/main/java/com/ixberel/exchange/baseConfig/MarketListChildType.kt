package com.ixberel.exchange.baseConfig

/** Sub-tab of a market list page. */
enum class MarketListChildType {
    Main, Innovation, Zones;

    companion object {
        @JvmStatic
        fun parseOfString(value: String?): MarketListChildType = values().firstOrNull { it.name == value } ?: Main
    }
}
