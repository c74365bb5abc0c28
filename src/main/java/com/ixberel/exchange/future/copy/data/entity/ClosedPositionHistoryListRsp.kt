/*
 * Same paging shape as ClosedPortfolioListRsp, but each entry on the page is a QryClosedOrderRsp
 * from the network response package.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryClosedOrderRsp

data class ClosedPositionHistoryListRsp(
    val currentPage: Int,
    val data: List<QryClosedOrderRsp>,
    val pageSize: Int,
    val total: Int,
    val totalPage: Int
) : BaseEntity()
