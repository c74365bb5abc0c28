/*
 * Holds currency and sort type for a market-list request; body fields get fixed defaults and are
 * ignored by equals.
 */
package com.ixberel.exchange.netWork.shortNetWork.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class HomeMarketListReq(
    var currency: String,
    var sortType: String
):BaseEntity(){
    var showChart = false
    var sortMethod: Int = 2
    var offset: Int = 1
    var count: Int = 10
}
