/*
 * Pages copy-order history like the list response, but each row is an open-order response entity.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp

class CopyOrderHistoryRsp(
    val currentPage: Int,
    val data: List<QryOpenOrderRsp>,
    val pageSize: Int,
    val total: Int,
    val totalPage: Int
) : BaseEntity()
