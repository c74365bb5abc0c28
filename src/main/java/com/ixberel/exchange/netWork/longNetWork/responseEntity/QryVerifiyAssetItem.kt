/*
 * Describes one QryVerifiyAssetItem entry: its biz and verifiy coins and amounts, status, order id
 * and two Long times. Amounts are kept as strings, so callers must parse them before doing
 * arithmetic.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class QryVerifiyAssetItem(
    val bizCoin: String,
    val bizType: String,
    val createTime: Long,
    val expirationTime: Long,
    val orderId: Long,
    val status: Int,
    val verifiyAmount: String,
    val verifiyCoin: String,
    val bizAmount: String
):BaseEntity()
