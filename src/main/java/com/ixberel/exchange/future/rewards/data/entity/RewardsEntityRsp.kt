/*
 * Holds one page of reward records plus its paging counters. Equality compares all five
 * properties, and data is compared element by element with RewardsEntityItem's id-only equals. The
 * hashCode Kotlin generates for a data class still covers the same five properties.
 */
package com.ixberel.exchange.future.rewards.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class RewardsEntityRsp(
    val count: Int,
    val data: ArrayList<RewardsEntityItem>,
    val offset: Int,
    val total: Int,
    val totalPage: Int
    ) : BaseEntity() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RewardsEntityRsp) return false

        if (count != other.count) return false
        if (data != other.data) return false
        if (offset != other.offset) return false
        if (total != other.total) return false
        if (totalPage != other.totalPage) return false

        return true
    }

}
