/*
 * One page of asset address results: total count, current page number, page size and the address
 * rows.
 */
package com.ixberel.exchange.future.common.user.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class AssetAddressQryRsp(
    val count: Int,
    val current_page: Int,
    val data: ArrayList<AssetAddressQryRspData>,
    val pageSize: Int
) : BaseEntity()
