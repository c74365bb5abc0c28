package com.ixberel.exchange.future.common.appConfig.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * 首页Banner实体 request
 */
class HomeBannerEntityReq(
    /**
     * 首页Banner的语言 默认英文
     */
    var lang: String = "en-us",

    /**
     * 位置
     */
    val location: String = "index",

    /**
     * App版本
     */
    val appVersion: String = "latest"
) : BaseEntity()
