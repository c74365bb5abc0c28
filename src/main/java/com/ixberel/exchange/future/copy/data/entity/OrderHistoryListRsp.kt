/*
 * Models one page of order-history results, holding the items and the paging counters returned
 * with them.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class OrderHistoryListRsp(
    val currentPage: Int,
    val data: List<OrderHistoryItem>,
    val pageSize: Int,
    val total: Int,
    val totalPage: Int
) : BaseEntity() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderHistoryListRsp) return false

        other as OrderHistoryListRsp

        if (currentPage != other.currentPage) return false
        // List equality compares items in order through OrderHistoryItem.equals, so items
        // differing only in their body properties still match.
        if (data != other.data) return false
        if (pageSize != other.pageSize) return false
        if (total != other.total) return false
        if (totalPage != other.totalPage) return false

        return true
    }

    /**
     * Combines the same five values as equals with the multiply-by-31 fold; data.hashCode draws on
     * each item's hash, which also skips body properties.
     */
    override fun hashCode(): Int {
        var result = currentPage.hashCode()
        result = result * 31 + data.hashCode()
        result = result * 31 + pageSize.hashCode()
        result = result * 31 + total.hashCode()
        result = result * 31 + totalPage.hashCode()
        return result
    }

    override fun toString(): String {
        return "OrderHistoryListRsp(currentPage=$currentPage, " +
            "data=$data, " +
            "pageSize=$pageSize, " +
            "total=$total, " +
            "totalPage=$totalPage)"
    }
}
