/*
 * Carries an optional portfolioStatus filter, and the field may be null.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class CurrentTeacherPortfolioListReq(
    val portfolioStatus: Int?
): BaseEntity()
