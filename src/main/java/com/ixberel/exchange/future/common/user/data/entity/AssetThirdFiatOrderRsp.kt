/*
 * Holds one third-party fiat order response as a BaseEntity, with its amounts and prices kept as
 * strings, its creation time as a Long, its status as an Int, and a redirect URL.
 */
package com.ixberel.exchange.future.common.user.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class AssetThirdFiatOrderRsp(
    val cardNumber: String,
    val channelCode: String,
    val channelName: String,
    val coinType: String,
    val createTime: Long,
    val digitalAmount: String,
    val digitalFiatPrice: String,
    val fiatBaseAmount: String,
    val fiatCoin: String,
    val fiatFeeAmount: String,
    val fiatTotalAmount: String,
    val method: String,
    val orderId: String,
    val status: Int,
    val redirectUrl: String
) : BaseEntity() {

}
