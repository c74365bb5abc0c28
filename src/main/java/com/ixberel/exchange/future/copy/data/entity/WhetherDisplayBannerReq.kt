/*
 * Request entity holding a location, which defaults to "all" when omitted.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

class WhetherDisplayBannerReq(
    var location: String? = "all"
) : BaseEntity()
