/*
 * Describes one portfolio transfer, with amount kept as a String and transferType as an Int code.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class DepositWithdrawReq(
    val amount: String,
    val assetType: String,
    val coinType: String,
    val portfolioId: String,
    val transferType: Int
): BaseEntity()
