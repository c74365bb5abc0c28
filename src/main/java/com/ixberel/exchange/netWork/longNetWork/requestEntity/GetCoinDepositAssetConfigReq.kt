/*
 * Holds a single non-null coinType string as a BaseEntity data class.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class GetCoinDepositAssetConfigReq(
    val coinType: String,
) : BaseEntity()
