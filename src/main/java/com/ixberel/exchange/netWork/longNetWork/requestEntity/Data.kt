/*
 * Holds one order record: channel, coin, fiat and digital amounts, order id and an integer status.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class Data(
    val channelCode: String,
    val channelName: String,
    val coinType: String,
    val createTime: String,
    val digitalAmount: String,
    val digitalFiatPrice: String,
    val fiatBaseAmount: String,
    val fiatCoin: String,
    val fiatFeeAmount: String,
    val fiatTotalAmount: String,
    val method: String,
    val orderId: String,
    val status: Int
):BaseEntity(){
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it; it stays null
     * until assigned.
     */
    var redirectUrl: String?= null
}
