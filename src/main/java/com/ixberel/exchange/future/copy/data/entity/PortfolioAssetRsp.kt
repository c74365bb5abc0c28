/*
 * Holds two fund amounts, both as non-null strings rather than numbers.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class PortfolioAssetRsp(
    val availableFunds: String,
    val availableWithdrawFunds: String,
):BaseEntity()
