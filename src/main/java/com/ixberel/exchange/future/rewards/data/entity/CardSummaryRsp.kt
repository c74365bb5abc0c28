/*
 * Holds four non-null counts of received and not-yet-received coupons and bonuses.
 */
package com.ixberel.exchange.future.rewards.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class CardSummaryRsp (
    val couponNoReceivedNum : Int,
    val couponReceivedNum : Int,
    val bonusReceivedNum : Int,
    val bonusNoReceivedNum : Int,

) : BaseEntity()
