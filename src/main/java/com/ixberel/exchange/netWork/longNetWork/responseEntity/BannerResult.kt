/*
 * Wraps a list of banners; both the property and the list can be changed.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class BannerResult(
    var bannerList: ArrayList<BannerEntity>
) : BaseEntity()
