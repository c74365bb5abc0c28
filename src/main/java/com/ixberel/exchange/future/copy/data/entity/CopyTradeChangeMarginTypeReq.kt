/*
 * Holds a nullable instrument name, margin type and portfolio id, all fixed at construction as
 * vals.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class CopyTradeChangeMarginTypeReq(
    val instrumentName: String?,
    val marginType: String?,
    val portfolioId: String?
) : BaseEntity()
