/*
 * Holds one page of Trade records with paging counts; as a plain class it gets no generated equals
 * or copy.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.Trade

class CopyTradeHistoryRsp(
    val currentPage:Int,
    val data:List<Trade>,
    val pageSize:Int,
    val total:Int,
    val totalPage:Int
):BaseEntity()
