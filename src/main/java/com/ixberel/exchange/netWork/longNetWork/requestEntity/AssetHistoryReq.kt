/*
 * Asset history request for one currency between a start and an end time.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

class AssetHistoryReq(val startTime: Long, val endTime: Long, val currency: String) : BaseEntity()
