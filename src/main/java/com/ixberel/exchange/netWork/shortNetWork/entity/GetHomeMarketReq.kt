/*
 * Holds offset and count, with nullable currency and sort fields preset to defaults.
 */
package com.ixberel.exchange.netWork.shortNetWork.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class GetHomeMarketReq(val offset: Int, val count: Int) : BaseEntity() {


    var currency: String? = ""

    var sortType: String? = "lastPrice"

    var sortMethod: Int? = 2
}
