/*
 * Response carrying the withdrawal id, which must be supplied on construction.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class WithDrawSelfRsp(
    val withdraw_id: String
) : BaseEntity()
