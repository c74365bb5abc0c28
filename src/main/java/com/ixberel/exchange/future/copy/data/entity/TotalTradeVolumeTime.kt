/*
 * Data class pairing a mutable quota string with a Long timestamp.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class TotalTradeVolumeTime(
    var quota: String,
    val timestamp: Long
):BaseEntity()
