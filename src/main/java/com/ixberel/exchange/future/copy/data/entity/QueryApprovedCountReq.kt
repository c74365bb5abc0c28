/*
 * Request wrapping a single required portfolio id string.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class QueryApprovedCountReq(
    val portfolioId:String
) : BaseEntity()
