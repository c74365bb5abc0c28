/*
 * Bundles a status flag, font size and symbols, all mutable, with a read-only time string.
 */
package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

data class FloatMarketSensorEvent(
    var status: Boolean,        //	状态
    var font_size: String,             //	字体大小
    var symbols: String,
    val time: String,
) : BaseEntity()
