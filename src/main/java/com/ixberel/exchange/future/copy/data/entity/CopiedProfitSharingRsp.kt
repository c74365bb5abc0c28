/*
 * Wraps one page of profit-sharing records with its paging counters: the current page, the page
 * size, the total record count and the total page count.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class CopiedProfitSharingRsp(
    val currentPage: Int,
    val data: List<CopiedProfitSharingRspItem>,
    val pageSize: Int,
    val total: Int,
    val totalPage: Int
):BaseEntity(){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CopiedProfitSharingRsp) return false

        if (currentPage != other.currentPage) return false
        // List equality compares the elements pairwise in order, using the item class's own
        // equals, so pages with the same records in a different order are not equal.
        if (data != other.data) return false
        if (pageSize != other.pageSize) return false
        if (total != other.total) return false
        if (totalPage != other.totalPage) return false

        return true
    }

    /**
     * Combines all five fields with the multiply-by-31 scheme, matching equals field for field.
     */
    override fun hashCode(): Int {
        var result = currentPage.hashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + pageSize.hashCode()
        result = 31 * result + total.hashCode()
        result = 31 * result + totalPage.hashCode()
        return result
    }

    override fun toString(): String {
        return "CopiedProfitSharingRsp(currentPage=$currentPage, data=$data, pageSize=$pageSize, total=$total, totalPage=$totalPage)"
    }
}
