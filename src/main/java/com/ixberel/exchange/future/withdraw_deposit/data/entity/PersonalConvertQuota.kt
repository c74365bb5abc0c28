/*
 * Holds the remaining and total personal convert quota.
 */
package com.ixberel.exchange.future.withdraw_deposit.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * Both quota values are strings, not numbers.
 */
data class PersonalConvertQuota(
    val remainingPersonalConvertQuota:String,
    val allPersonalConvertQuota:String,
) : BaseEntity()
