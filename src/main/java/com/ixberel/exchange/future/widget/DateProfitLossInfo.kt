/*
 * Holds one calendar grid cell: its date key, day label, blank-cell flag and optional amount.
 */
package com.ixberel.exchange.future.widget

import com.ixberel.exchange.core.entity.BaseEntity

data class DateProfitLossInfo(
    val date: String,
    val dayNumber: String,
    var isPreArea: Boolean = false,
    var profitLossInfo: ProfitLossInfo? = null,
) : BaseEntity()
