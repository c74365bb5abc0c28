/*
 * Groups fiatCoin, fiatLogo and fiatName with a list of CryptoCoin values; every field is
 * non-null.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class GetThirdFiatCoinsRsp(
    val cryptoCoinList: List<CryptoCoin>,
    val fiatCoin: String,
    val fiatLogo: String,
    val fiatName: String
) : BaseEntity()
