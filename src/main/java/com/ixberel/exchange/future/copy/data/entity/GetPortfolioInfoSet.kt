/*
 * Carries a subset of the portfolio settings; only approve and copierMaxAmount are var, so they
 * alone can change after construction.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class GetPortfolioInfoSet(
    val baseCurrency: String,

    val copierMinAmount: String,
    val portfolioDescribe: String,
    val portfolioId: String,
    val showPosition: Boolean,
    var approve: Int,
    var copierMaxAmount: String,
): BaseEntity()
