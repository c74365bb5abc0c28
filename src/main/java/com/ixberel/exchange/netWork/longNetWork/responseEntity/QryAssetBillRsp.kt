/*
 * Holds one page of asset bill records plus the total count and paging values.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity
import java.util.ArrayList

data class QryAssetBillRsp(
    val count: Int,
    val current_page: Int,
    val data: ArrayList<BillItemData>,
    val page_size: Int
) : BaseEntity()
