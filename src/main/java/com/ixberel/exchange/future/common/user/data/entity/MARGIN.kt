/*
 * Holds margin figures as strings; equality uses only those five, while cushion_rate defaults to
 * "--" and total to 0.0.
 */
package com.ixberel.exchange.future.common.user.data.entity

import com.ixberel.exchange.core.entity.BaseEntity
import java.io.Serializable

data class MARGIN(
    val available: String,
    val borrowed: String,
    val interest_owed: String,
    val maintenance_margin: String,
    val net: String
) : BaseEntity(),Serializable {
    var cushion_rate: String = "--"
    var total: Double = 0.0
}
