/*
 * Request for the coins that can be transferred between the given from and to types.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class AssetTransferSupportCoinListReq(val fromType: String, val toType: String) : BaseEntity()
