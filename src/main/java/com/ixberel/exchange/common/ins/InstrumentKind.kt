/*
 * Enumerates instrument kinds, each carrying a string code that serialize hands to Gson through
 * GsonEnum and parseofString maps back to a constant.
 */
package com.ixberel.exchange.common.ins

import com.ixberel.exchange.common.appconfiginfo.GsonEnum

enum class InstrumentKind(val value: String) : GsonEnum<String> {
    Spot("spot"),
    Options("option"),
    Futures("future"),
    Margin("margin"),
    Favo("Favo"),
    Perpetual("perpetual"),
    Spot_new("spot_new"),
    Demo("demo"),
    SpotKind("SPOT"),
    AllContractKind("PERPETUAL"),
    Preug("preug"),
    SPOT("spot"),
    PERPETUAL("perpetual"),

    ;

    val code: String get() = value

    companion object {
        const val perpetual = "perpetual"

        /**
         * Matches by exact, case-sensitive value in branch order, so "spot" yields Spot and
         * "perpetual" yields Perpetual, never SPOT or PERPETUAL; any unlisted string yields
         * Futures.
         */
        fun parseofString(value: String): InstrumentKind {
            return when (value) {
                Spot.value -> Spot
                Options.value -> Options
                Futures.value -> Futures
                Margin.value -> Margin
                Favo.value -> Favo
                Perpetual.value -> Perpetual
                Spot_new.value -> Spot_new
                Demo.value -> Demo
                Preug.value -> Preug
                else -> Futures
            }
        }
    }

    override fun serialize(): String = value
}
