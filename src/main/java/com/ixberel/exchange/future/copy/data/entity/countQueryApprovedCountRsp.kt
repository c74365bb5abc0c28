/*
 * Response entity with a single count, compared by value as a data class.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class countQueryApprovedCountRsp(
    val count: Int
) : BaseEntity()
