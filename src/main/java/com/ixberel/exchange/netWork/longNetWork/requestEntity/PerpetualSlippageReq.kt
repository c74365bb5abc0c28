/*
 * Request entity carrying a single instrument name; like the other request entities, it extends
 * BaseEntity.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class PerpetualSlippageReq(
    val instrumentName: String,
) : BaseEntity()
