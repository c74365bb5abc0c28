package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * Wraps a non-null List of Banner items, which may still be empty.
 */
data class AdbannerBean(
    val bannerList: List<Banner>
) : BaseEntity()
