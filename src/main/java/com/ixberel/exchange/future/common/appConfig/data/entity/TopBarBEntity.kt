/*
 * Top bar response with six nullable string fields, each starting null, so callers must null-check
 * them.
 */
package com.ixberel.exchange.future.common.appConfig.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * top bar rsp entity
 */
class TopBarBEntity : BaseEntity() {
    var bannerId:String?=null
    var bannerName: String?=null
    var url: String?=null
    var lang: String?=null
    var barInfo: String?=null
    var detailId: String?=null
}
