/*
 * Request body for postTopbar; location is a val, so it is fixed at construction and defaults to
 * index.
 */
package com.ixberel.exchange.future.common.appConfig.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

class TopbarEntityReq(
    var lang: String = "en-us",
    val location:String = "index" // 广告位置：index :首页; spot:币币列表页
) : BaseEntity()
