/*
 * Request envelope with an id, the fixed version "2.0", a method and params of type T.
 */
package com.ixberel.exchange.netWork.shortNetWork.entity

import com.ixberel.exchange.core.entity.BaseEntity

class ReqBase<T> : BaseEntity() {
    var id: Int = 1
    val jsonrpc: String = "2.0"
    var method: String
    var params: T? = null

    init {
        // Every new instance starts with the market-list path, but method is a var and can be
        // reassigned.
        method = "/public/index_market_list"
    }


}
