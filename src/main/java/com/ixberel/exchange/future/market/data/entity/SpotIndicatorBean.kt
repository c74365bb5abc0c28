package com.ixberel.exchange.future.market.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * One partition entry: ranking is an Int, while ids and times are strings.
 */
data class SpotIndicatorBean(
    val createTime: String,
    val languageName: String,
    val languageType: String,
    val partitionId: String,
    val partitionName: String,
    val ranking: Int,
    // 0 for an ordinary partition; PerpetualMainPageFrg.initView lists only those.
    val robot: Int = 0
) : BaseEntity()
