/*
 * Holds one reward entry: amount, deadline and type stay strings, next to a boolean claimed flag.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class RewardsParams(
    val amount: String,
    val claimedEndTime: String,
    val claimedStatus: Boolean,
    val coinType: String,
    val rewardsType: String
) : BaseEntity()
