package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * A data class, so equality compares both the event type and params.
 */
data class DepositWsPushEntity(
    val eventType: String, val params: DepositWsPushParams
) : BaseEntity()
