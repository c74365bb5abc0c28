/*
 * Wraps one scale type string in a data class extending BaseEntity.
 */
package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

data class Heatmap_Detail_Scale_Select(
    var scale_type: String,
    ) : BaseEntity()
