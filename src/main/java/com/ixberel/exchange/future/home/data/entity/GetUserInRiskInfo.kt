/*
 * Response that pairs a position flag with a Long expiry time.
 */
package com.ixberel.exchange.future.home.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class GetUserInRiskInfo(
    val hasPosition: Boolean,
    val expireTime: Long
):BaseEntity()
