/*
 * Sends several asset types at once as a list of strings.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class QryAssetInfoReq(
    val asset_type: List<String>,
) : BaseEntity()
