/*
 * Pairs a list of instrument names with one favourite flag and an optional currency.
 */
package com.ixberel.exchange.netWork.shortNetWork.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class AddFavosReq(val instrumentNames: List<String>, val isFavourite: Boolean) : BaseEntity() {

    var currency:String?=null
}
