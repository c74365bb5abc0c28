/*
 * Wraps one indicator type string in a data class extending BaseEntity.
 */
package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

data class Heatmap_Detail_Indicator_Select(
    var indicator_type: String,
    ) : BaseEntity()
