/*
 * Paged list of third-party fiat orders, with count, offset, total and total pages beside the
 * items.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

import java.util.ArrayList

data class GetThirdFiatOrdersRsp (
    val count  : Int,
    val `data`  : ArrayList<Data>,
    val offset  : Int,
    val total  : Int,
    val totalPage  : Int

) : BaseEntity()
