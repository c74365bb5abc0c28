/*
 * Immutable reply pairing an integer status with the portfolioId it concerns.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class CopyPortfolioRsp(
    val status: Int,
    val portfolioId: String
) : BaseEntity()
