/*
 * Optional filters for a convert-record list request.
 */
package com.ixberel.exchange.future.withdraw_deposit.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * Each filter is nullable and may be left unset.
 */
data class ConvertRecordListReq(
    val status:Int?,
    val startTime:Long?,
    val endTime:Long?,
    val coinType:String?,
) : BaseEntity()
