/*
 * A request holding a single mutable day count.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class GetUserAssetPoiontReq(
    var days: Int,
): BaseEntity()
