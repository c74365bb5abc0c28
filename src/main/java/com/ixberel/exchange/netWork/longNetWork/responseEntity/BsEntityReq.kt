/*
 * Request parameters naming an instrument and a resolution, with an optional portfolioId and
 * timeType.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * timeType defaults to 2 only when it is omitted; an explicit null still passes, and instances
 * compare by identity.
 */
class BsEntityReq(
        val portfolioId:String?,
        val instrumentName:String,
        val resolution:String,
        val timeType:Int? =2
) :BaseEntity()
