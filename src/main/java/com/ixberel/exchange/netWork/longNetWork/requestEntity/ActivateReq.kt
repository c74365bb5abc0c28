/*
 * Holds a nullable ticket and a required, non-null vcode string.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class ActivateReq (
    val ticket: String?,
    val vcode: String
    ) : BaseEntity()
