/*
 * Data class of two mutable strings, so equality compares both fields.
 */
package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

data class Spot_CoinDetailView(
    var tradepair_name: String,
    var source_page: String
): BaseEntity()
