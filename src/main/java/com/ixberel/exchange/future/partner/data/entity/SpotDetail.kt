/*
 * Per-coin spot balance record whose amounts and mark price are all held as Strings.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class SpotDetail(
    val available: String,
    val coinType: String,
    val currentMarkPrice: String,
    val freeze: String,
    val total: String
):BaseEntity()
