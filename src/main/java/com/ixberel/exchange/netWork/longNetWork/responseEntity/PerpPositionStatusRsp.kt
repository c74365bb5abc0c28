/*
 * Carries two string-keyed integer count maps, one for orders, one for positions.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity
import java.util.HashMap

data class PerpPositionStatusRsp(
    val orderCount: HashMap<String,Int>,
    val positionCount: HashMap<String,Int>,
): BaseEntity()
