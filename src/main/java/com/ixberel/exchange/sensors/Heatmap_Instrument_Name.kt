/*
 * Wraps one instrument name string in a data class extending BaseEntity.
 */
package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

data class Heatmap_Instrument_Name(
    var instrument_name: String,
    ) : BaseEntity()
