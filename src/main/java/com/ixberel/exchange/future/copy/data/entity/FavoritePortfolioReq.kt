/*
 * Pairs a portfolio id with a boolean favorite flag as one request entity.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class FavoritePortfolioReq(
    val favorite : Boolean,
    val portfolioId : String,
):BaseEntity()
