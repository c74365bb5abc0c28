/*
 * Request carrying one optional integer portfolioStatus, which stays null unless the caller sets
 * it.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class PortfolioNameReq(
    val portfolioStatus: Int? = null,
) : BaseEntity()
