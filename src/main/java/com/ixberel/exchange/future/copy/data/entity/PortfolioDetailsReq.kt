/*
 * Request holding only a portfolio id, which stays mutable through var.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class PortfolioDetailsReq(
    var portfolioId: String,
    ):BaseEntity()
