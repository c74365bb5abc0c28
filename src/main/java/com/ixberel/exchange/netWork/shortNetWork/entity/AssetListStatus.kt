/*
 * Holds integer status codes plus paging fields, with count 10 and offset 1 by default.
 */
package com.ixberel.exchange.netWork.shortNetWork.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class AssetListStatus(val status: ArrayList<Int>) : BaseEntity() {

    var count: Int = 10

    var offset: Int = 1
}
