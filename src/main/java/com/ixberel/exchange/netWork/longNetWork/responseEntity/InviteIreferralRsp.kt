/*
 * Describes one commission entry: amount and coin type, time earned, level, source user email,
 * status and type.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * createTime is a Long and status an Int, while amount, level and type stay as strings.
 */
data class InviteIreferralRsp (
        val amount : String, // 佣金数量
        val coinType : String, // 币种
        val createTime : Long, // 获得时间
        val level : String, // 等级
        val sourceUserEmail : String, // 用户邮箱
        val status : Int,
        val type : String //类型
) : BaseEntity()
