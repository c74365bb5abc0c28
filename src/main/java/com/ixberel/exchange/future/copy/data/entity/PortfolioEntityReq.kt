/*
 * Wraps a single portfolio ID in a BaseEntity data class.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class PortfolioEntityReq(
    val portfolioId: String
): BaseEntity()
