/*
 * Immutable record of one profit-sharing entry for a portfolio and copier; every field is text
 * except the integer closeType.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class CopyPortfitShareItem(
    val String: String,
    val closeTime: String,
    val closeType: Int,
    val closeTypeWord: String,
    val coinType: String,
    val copierUid: String,
    val id: String,
    val portfolioId: String,
    val profitSharing: String
) : BaseEntity()
