/*
 * Convert result values, all kept as strings.
 */
package com.ixberel.exchange.future.withdraw_deposit.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

import java.io.Serializable

/**
 * Serializable, so an instance can be passed as an Intent or Bundle extra.
 */
data class InitiateConvertRsp(
    val toAmount:String,
    val price:String,
    val inversePrice:String,
) : BaseEntity(),Serializable
