/*
 * Bundles channelCode, coinType, fiatCoin and fiatTotalAmount, all non-null, with the amount kept
 * as a String.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class GetThirdFiatFeeReq(
    val channelCode: String,
    val coinType: String,
    val fiatCoin: String,
    val fiatTotalAmount: String
) : BaseEntity()
