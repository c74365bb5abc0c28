/*
 * Request entity whose six fields are all nullable and reassignable, so any may be left null.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class QryAssetBillReq(
        var start_time: Long?,
        var end_time: Long?,
        var coin_type: String?,
        var type: String?,
        var asset_type: String?,
        var instrument_name: String?

) : BaseEntity()
