/*
 * Holds one page of convert records with its paging counters.
 */
package com.ixberel.exchange.future.withdraw_deposit.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

import java.util.ArrayList

/**
 * Records are held in a mutable ArrayList.
 */
data class ConvertRecordListRsp(
    val count:Int,
    val total:Int,
    val totalPage:Int,
    val offset:Int,
    val data:ArrayList<ConvertRecordItem>
) : BaseEntity()
