package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * 活动公告
 */
data class PromotionReq(
    val lang: String

) : BaseEntity()
