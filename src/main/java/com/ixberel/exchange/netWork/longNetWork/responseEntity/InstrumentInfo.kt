/*
 * Per-instrument settings: integer codes for follow, status and price types, with values and rates
 * kept as strings.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class InstrumentInfo(
    val follow_type: Int,
    val follow_value: String,
    val instrument_name: String,
    val status: Int,
    val stop_loss_price_type: Int,
    val stop_loss_rate: String,
    val take_profit_price_type: Int,
    val take_profit_rate: String
) : BaseEntity()
