/*
 * Holds one instrument's fields as strings plus an active flag, and derives option parts by
 * re-splitting the name on each access; kind decides whether those parts exist or are null.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class InstrumentBean(
    val base_currency: String,
    val contract_size: String,
    val creation_timestamp: String,
    val expiration_timestamp: String,
    val instr_multiple: String,
    val instrument_name: String,
    val is_active: Boolean,
    val kind: String,
    val leverage: String,
    val maker_commission: String,
    val min_trade_amount: String,
    val option_type: String,
    val quote_currency: String,
    val settlement_period: String,
    val strike: String,
    val taker_commission: String,
    val tick_size: String
) : BaseEntity() {

    val key: String
        get() = instrument_name

    // Option instrument names are dash-separated: underlying-expiry-strike-type
    val underlyKey: String?
        get() = if (isOption) instrument_name.split("-")[0] else null

    /**
     * Third segment; an option name with fewer than four segments throws IndexOutOfBoundsException
     * here or in cPType.
     */
    val strikePrice: String?
        get() = if (isOption) instrument_name.split("-")[2] else null

    val cPType: String?
        get() = if (isOption) instrument_name.split("-")[3] else null

    /**
     * Joins the first two segments, so A-B-C-D gives A-B.
     */
    val productKey: String?
        get() = if (isOption) "${instrument_name.split("-")[0]}-${instrument_name.split("-")[1]}" else null

    /**
     * Exact, case-sensitive match; any other kind leaves both flags false.
     */
    val isFuture: Boolean
        get() = "future" == kind

    val isOption: Boolean
        get() = "option" == kind
}
