package com.ixberel.exchange.future.common.appConfig.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

/** One top-bar notice; topBarKind is set by the app after loading. */
class TopbarEntity : BaseEntity() {
    var bannerId: String? = null
    var bannerName: String? = null
    var url: String? = null
    var lang: String? = null
    var barInfo: String? = null
    var detailId: String? = null
    var topBarKind: TopBarKind? = null
}
