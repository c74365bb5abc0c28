/*
 * Records one invitee with email, a numeric status and the invitation time as a Long.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class InviteRecordRsp (
        val email : String, // 邮箱
        val status : Int, // 被邀请人状态
        val time : Long // 邀请时间
) : BaseEntity()
