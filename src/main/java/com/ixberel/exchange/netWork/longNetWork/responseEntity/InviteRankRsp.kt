/*
 * Pairs an email with its total referral commission, which is kept as a string.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class InviteRankRsp (
        val email : String, //email
        val totalRefferalCommission : String // 邀请佣金
) : BaseEntity()
