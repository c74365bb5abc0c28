/*
 * Holds one page of earn order items along with its paging counts.
 */
package com.ixberel.exchange.future.earn.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class EarnRsp (
    val currentPage:Int,
    val data:ArrayList<EarnOrderItem>,
    val pageSize:Int,
    val total:Int,
    val totalPage:Int
): BaseEntity()
