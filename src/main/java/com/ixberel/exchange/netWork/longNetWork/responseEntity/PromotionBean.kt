package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity
import java.io.Serializable

/**
 * 活动公告
 */
data class PromotionBean(
    val title: String,
    val tag: String,
    val startTime: Long,
    val endTime: Long,
    var link: String?,
    val bannerImg: String,
    val onlineTime: Long,
    val offlineTime: Long
) : BaseEntity(),Serializable
