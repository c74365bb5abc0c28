/*
 * Sends one asset_type string, where QryAssetInfoReq takes a list.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class QryAssetInfoOldApiReq(
    val asset_type: String,
) : BaseEntity()
