package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * Immutable record keyed by orderId, with createTime and expirationTime as Long, an Int status,
 * and the biz and verifiy coins and amounts kept as strings.
 */
data class VerifiyAssetListRes(val bizCoin: String,
                               val bizType: String,
                               val createTime: Long,
                               val expirationTime: Long,
                               val orderId: Long,
                               val status: Int,
                               val verifiyAmount: String,
                               val verifiyCoin: String,
                               val bizAmount:String) : BaseEntity()
