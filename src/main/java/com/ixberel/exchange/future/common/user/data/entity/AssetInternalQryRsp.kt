/*
 * Holds one page of internal address query results, with the total count, the page number and the
 * page size.
 */
package com.ixberel.exchange.future.common.user.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class AssetInternalQryRsp(
    val count: Int,
    val current_page: Int,
    val data: ArrayList<InternalAddressQryRspData>,
    val pageSize: Int
): BaseEntity()
