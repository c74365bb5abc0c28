package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.common.appconfiginfo.GsonEnum

/** Order side; value is the direction the exchange uses ("buy"/"sell"). */
enum class MakeOrderDir(val value: String) : GsonEnum<String> {
    Buy("buy"),
    Sell("sell");

    val key: String get() = value
    val type: String get() = value
    val data: String get() = value
    val v: String get() = value
    fun toString_api(): String = value
    override fun serialize(): String = value
}
