/*
 * Request body for PublicConfigApi.postTopBar; its defaults are en-us, location spot and an empty
 * instrument name.
 */
package com.ixberel.exchange.future.common.appConfig.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

class TopBarBEntityReq(
    var lang: String = "en-us",
    var location: String = "spot",
    var instrumentName: String = ""
) : BaseEntity()
