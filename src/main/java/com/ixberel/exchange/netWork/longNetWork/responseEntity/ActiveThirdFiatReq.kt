package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * Wraps one non-null country_code string; data class equality compares that value.
 */
data class ActiveThirdFiatReq(
    val country_code: String
) : BaseEntity()
