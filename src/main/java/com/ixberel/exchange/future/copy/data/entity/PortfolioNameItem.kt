/*
 * Pairs a portfolio id with its name; both are non-null strings.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class PortfolioNameItem(
    val portfolioId: String,
    val portfolioName: String,
) : BaseEntity()
