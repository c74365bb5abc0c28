/*
 * Describes a market list query by currency and sort type; the unset fields default to sortMethod
 * 2, no chart, offset 1 and count 10.
 */
package com.ixberel.exchange.demo.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class DemoRequest(
    var currency:String,
    var sortType:String,
    var sortMethod:Int = 2,
    var showChart:Boolean = false,
    var offset:Int = 1,
    var count:Int = 10
)
    :BaseEntity()
