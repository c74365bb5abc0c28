/*
 * Carries a biz token, its credentials and an ID, all non-null strings.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class GetBizTokenRsp(
    val bizToken: String,
    val credentials: String,
    val id: String
) : BaseEntity()
