/*
 * Wraps a single non-null invitation code string as a response entity.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class InviteCodeRsp (
        val invitationCode : String // 邀请码
) : BaseEntity()
