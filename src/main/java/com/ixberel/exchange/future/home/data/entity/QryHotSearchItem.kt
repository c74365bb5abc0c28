/*
 * Hot search entry, and data-class equality and copy cover only instrumentName and ranking.
 * fireCount, instrumentId and showName are mutable fields set after construction.
 */
package com.ixberel.exchange.future.home.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class QryHotSearchItem(
    val instrumentName:String,
    var ranking: Int):BaseEntity(){

    var fireCount: Int? = null
    var instrumentId:String?=null
    var showName: String? = ""
}
