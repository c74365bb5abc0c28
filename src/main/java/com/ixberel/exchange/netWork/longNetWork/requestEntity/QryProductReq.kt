/*
 * Carries a product query whose only parameter, kind, is a non-null String.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class QryProductReq(
    val kind: String
) : BaseEntity()
