/*
 * Holds a query start time and end time as Long values.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class BsEntityDetail(
        val queryEndTime:Long,
        val queryStartTime:Long
):BaseEntity()
