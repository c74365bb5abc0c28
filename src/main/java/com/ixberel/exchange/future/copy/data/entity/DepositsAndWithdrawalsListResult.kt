/*
 * Wraps one page of DepositsAndWithdrawalsListRsp rows with paging counters, in the same shape as
 * CurrentPositionsListResult.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class DepositsAndWithdrawalsListResult(
        val currentPage: Int,
        val data: List<DepositsAndWithdrawalsListRsp>,
        val pageSize: Int,
        val total: Int,
        val totalPage: Int
): BaseEntity()
