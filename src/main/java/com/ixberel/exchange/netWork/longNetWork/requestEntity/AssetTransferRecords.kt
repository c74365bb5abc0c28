/*
 * Transfer record request for one currency, paged by count and offset.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class AssetTransferRecords(val count: Int, val currency: String, val offset: Int) : BaseEntity()
