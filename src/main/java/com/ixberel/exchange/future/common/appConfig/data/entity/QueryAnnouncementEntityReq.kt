package com.ixberel.exchange.future.common.appConfig.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * 查询公告列表
 */
class QueryAnnouncementEntityReq(val lang: String, val count: String = "9") : BaseEntity()
