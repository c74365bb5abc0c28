package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * 自选产品返回的结果，按不同的分区进行分别保存
 */
data class FavouriteListRsp(
    val perpetual: List<String>?,
    val margin: List<String>?,
    val spot: List<String>?,
    val future: List<String>?
) : BaseEntity()
