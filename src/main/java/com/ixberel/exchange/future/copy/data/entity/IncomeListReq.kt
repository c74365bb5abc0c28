/*
 * Request filter for the income list, carrying the portfolio status as text.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class IncomeListReq(
    val portfolioStatus: String
):BaseEntity()
