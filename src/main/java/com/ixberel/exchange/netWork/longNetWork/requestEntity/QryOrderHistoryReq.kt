/*
 * Carries an order-history query in which instrument_name is required and base_currency, kind and
 * count may each be null.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class QryOrderHistoryReq(
    val instrument_name: String,
    val base_currency: String?,
    val kind: String?,
    val count: Int?
) : BaseEntity()
