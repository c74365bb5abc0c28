/*
 * One page of DirectInfoDetailItem rows, with the counts needed to page further through the whole
 * result.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class DirectInfoDetailListRsp(
    /** 每页数据量 */
    val count: Int,
    /** 数据列表 */
    val data: ArrayList<DirectInfoDetailItem>,
    /** 页码 */
    val offset: Int,
    /** 数据总件数 */
    val total: Int,
    /** 总页数 */
    val totalPage: Int
) : BaseEntity()
