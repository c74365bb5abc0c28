/*
 * Summarizes invitation statistics: level, number of invites, and trading and total referral
 * commission.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * Every field is a non-null String, including the invite count, so parse values before doing
 * arithmetic.
 */
data class InviteDataRsp (
        val level : String, // 等级
        val invites : String, // 邀请人数
        val referralCommissionForTrading : String, // 交易邀请佣金
        val totalRefferalCommission : String // 总邀请佣金
) : BaseEntity()
