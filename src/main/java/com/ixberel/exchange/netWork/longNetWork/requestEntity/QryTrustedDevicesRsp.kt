/*
 * Wraps a trusted-devices reply as a read-only List of TrustedDevicesBean held in the field data.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.TrustedDevicesBean

data class QryTrustedDevicesRsp(
    val data: List<TrustedDevicesBean>
) : BaseEntity()
