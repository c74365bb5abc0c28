/*
 * Request entity carrying a single qrInfo string, extending BaseEntity.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class QrInfoReq(
    val qrInfo: String
) : BaseEntity()
