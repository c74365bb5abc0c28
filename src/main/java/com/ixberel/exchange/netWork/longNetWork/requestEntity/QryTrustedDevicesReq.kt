/*
 * Carries count and offset for a trusted-devices query, both typed as String rather than Int.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class QryTrustedDevicesReq(
    val count: String,
    val offset: String
) : BaseEntity()
