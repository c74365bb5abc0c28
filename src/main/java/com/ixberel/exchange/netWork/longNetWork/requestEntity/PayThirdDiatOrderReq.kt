/*
 * All four fields are non-null strings, so amounts are kept as text rather than numbers.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class PayThirdDiatOrderReq(
    val channelCode: String,//			支付渠道
     val coinType: String,//		希望收到币的币种,比如BTC
     val fiatCoin: String,//		C2C下单时选择的币种,比如USD
     val fiatTotalAmount: String//		C2C下单时选择的金额,比如50,09
):BaseEntity()
