/*
 * Requires a currency, while kind and type are optional filters that may be null.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

class QryOpenOrderByCurrencyReq(
    val currency: String,
    val kind: String?,
    val type: String?
):BaseEntity()
