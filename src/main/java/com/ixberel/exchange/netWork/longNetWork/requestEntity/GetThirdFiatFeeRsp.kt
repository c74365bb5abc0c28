/*
 * Holds a third-party fiat fee quote: the digital amount, fiat base, fee and total, all kept as
 * strings and serializable for passing between components.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

import java.io.Serializable

data class GetThirdFiatFeeRsp (
    val coinType : String,
    val digitalAmount : String,
    val fiatBaseAmount : String,
    val fiatCoin : String,
    val fiatFeeAmount : String,
    val fiatTotalAmount : String

) : BaseEntity() ,Serializable{
    /**
     * Settlement fields sit outside the constructor, so equals, hashCode and copy ignore them;
     * they start empty but may become null.
     */
    var settleTotalAmount : String? = "" //结算金额
    var settleCoin : String? = "" //结算币
}
