/*
 * Carries one page of pending items with its paging counters, and spells out by hand the equals,
 * hashCode and toString a data class would generate, using all five properties.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class QueryPendingRsp(
    val currentPage: Int,
    val data: List<PendingItem>,
    val pageSize: Int,
    val total: Int,
    val totalPage: Int
) : BaseEntity() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QueryPendingRsp) return false

        if (currentPage != other.currentPage) return false
        // List equality compares elements in order, so two pages holding the same items in a
        // different order are unequal.
        if (data != other.data) return false
        if (pageSize != other.pageSize) return false
        if (total != other.total) return false
        if (totalPage != other.totalPage) return false

        return true
    }

    override fun hashCode(): Int {
        var result = currentPage
        result = 31 * result + data.hashCode()
        result = 31 * result + pageSize
        result = 31 * result + total
        result = 31 * result + totalPage
        return result
    }

    override fun toString(): String {
        return "QueryPendingRsp(currentPage=$currentPage, data=$data, pageSize=$pageSize, total=$total, totalPage=$totalPage)"
    }
}
