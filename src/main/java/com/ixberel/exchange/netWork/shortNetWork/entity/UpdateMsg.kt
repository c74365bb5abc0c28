/*
 * Holds optional string lists for five language codes; any may be null.
 */
package com.ixberel.exchange.netWork.shortNetWork.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class UpdateMsg(
    val en:List<String>?,
    val es:List<String>?,
    val ja:List<String>?,
    val ko:List<String>?,
    val vi:List<String>?,
):BaseEntity()
