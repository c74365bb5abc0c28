/*
 * Holds a single country string, which may be null.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class IPEntity(
    val country:String?
) : BaseEntity()
