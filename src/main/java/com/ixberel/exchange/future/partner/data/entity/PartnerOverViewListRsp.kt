package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

import java.util.ArrayList

/**
 * 概览
 */
data class PartnerOverViewListRsp(
    val count: Int,
    val data: ArrayList<PartnerOverViewItem>,
    val offset: Int,
    val total: Int,
    val totalPage: Int
): BaseEntity()
