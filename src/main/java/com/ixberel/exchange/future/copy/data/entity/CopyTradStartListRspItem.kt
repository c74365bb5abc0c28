/*
 * Holds one start-list entry, a subset of the ended-list fields with no close time, close type or
 * profit figures.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class CopyTradStartListRspItem(
    val baseCurrency: String,
    val copyId: String,
    val createTime: String,
    val initialAsset: String,
    val leadTraderName: String,
    val leadTraderUserId: String,
    val portfolioDescribe: String,
    val portfolioId: String,
    val portfolioName: String
) : BaseEntity()
