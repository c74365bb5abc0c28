/*
 * Holds one KYC status record: amounts kept as strings, an integer id, a country code, and one
 * boolean for each feature the account may use.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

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
    val countryCode: String,
) : BaseEntity()
