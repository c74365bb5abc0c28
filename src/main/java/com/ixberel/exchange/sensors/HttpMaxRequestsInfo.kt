/*
 * Holds a single read-only integer, maxRequests, with no range check applied.
 */
package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

data class HttpMaxRequestsInfo(
    val maxRequests: Int
) : BaseEntity()
