/*
 * Describes one page of TotalInfoItem results.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class ListRespPageResult(val count : Int , val offset : Int , val total : Int , val totalPage : Int) : BaseEntity() {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var data = ArrayList<TotalInfoItem>()
}
