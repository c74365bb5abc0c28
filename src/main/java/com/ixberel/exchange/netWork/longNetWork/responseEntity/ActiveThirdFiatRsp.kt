package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * Holds a single non-null Int status; data class equality compares that value.
 */
data class ActiveThirdFiatRsp(
    val status: Int
) : BaseEntity()
