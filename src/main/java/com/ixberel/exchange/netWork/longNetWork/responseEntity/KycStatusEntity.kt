package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * amount and singleMaxAmount arrive as Strings, not numbers; every field is declared non-null.
 */
data class KycStatusEntity(
    val amount: String,
    val coinType: String,
    val id: Int,
    val kyc: String,
    val singleMaxAmount: String,
    val supportApi: Boolean,
    val supportDeposit: Boolean,
    val supportSubaccount: Boolean,
    val supportTraceFollower: Boolean,
    val supportTraceTrader: Boolean,
    val supportTrading: Boolean,
    val supportWithdraw: Boolean,
    val countryCode: String
):BaseEntity()
