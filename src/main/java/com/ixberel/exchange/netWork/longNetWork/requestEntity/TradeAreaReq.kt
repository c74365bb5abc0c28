/*
 * Names a trade area by an optional currency and a required kind, plus optional perpetual order
 * types.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class TradeAreaReq(
    val currency: String?,
    val kind: String,
    var perpetualOrderType: ArrayList<String>? = null,
) : BaseEntity()
