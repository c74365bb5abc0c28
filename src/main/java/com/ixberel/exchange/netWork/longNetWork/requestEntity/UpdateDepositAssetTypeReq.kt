/*
 * Request entity whose only field is the assetType string.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class UpdateDepositAssetTypeReq(
    val assetType: String
): BaseEntity()
