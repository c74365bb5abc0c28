/*
 * Request data for initiating a convert, with all fields required.
 */
package com.ixberel.exchange.future.withdraw_deposit.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * The amount is sent as a String, not a number.
 */
data class InitiateConvertReq(
    val walletType:String,
    val from:String,
    val to:String,
    val convertAmount:String
) : BaseEntity()
