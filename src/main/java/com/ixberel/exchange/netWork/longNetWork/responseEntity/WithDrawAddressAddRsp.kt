/*
 * Wraps the single non-null address_id string returned in a response.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class WithDrawAddressAddRsp(
    val address_id: String
) : BaseEntity()
