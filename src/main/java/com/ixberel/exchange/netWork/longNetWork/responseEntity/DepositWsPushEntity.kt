package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * A data class, so equality compares both the event type and params.
 */
data class DepositWsPushEntity(
    val eventType: String, val params: DepositWsPushParams
) : BaseEntity() {
    // Flat deposit fields that the deposit notice reads; absent keys keep these defaults.
    var event: Int = 0
    var asset: String? = null
    var amount: String? = null
    var payment_type: String? = null
    var biz_data: String? = null
    var ts_ms: Long = 0
    var deposit_id: String? = null
}
