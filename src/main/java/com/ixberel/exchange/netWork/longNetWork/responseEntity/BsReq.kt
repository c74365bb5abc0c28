/*
 * Pairs an instrument name with a resolution and compares them by value as a data class.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class BsReq(
    val instrumentName:String,
    val resolution:String
) :BaseEntity()
