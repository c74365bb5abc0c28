/*
 * Paged request body that wraps an address filter with a page number and page size.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class AssetAddressQryReq(val currentPage: Int, val pageSize: Int, val params: AssetAddressQryReqData) :
    BaseEntity()
