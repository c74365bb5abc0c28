/*
 * Holds one row of a partner list query result: identifiers, commission values, totals and
 * timestamps, mostly as strings. It extends BaseEntity and is the element type of
 * QueryPartnerListRsp.data.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * Every property is non-null with no default, so all twenty-one must be supplied; data-class
 * equality compares all of them.
 */
data class QueryPartnerListItem(
    val account: String,
    val bdName: String,
    val createTime: String,
    val currentTotal: String,
    val editable: Boolean,
    val email: String,
    val flag: Boolean,
    val parentPartnerId: String,
    val partnerId: String,
    val perpetualCommission: String,
    val perpetualApiCommission:String,
    val rank: Int,
    val realRank: String,
    val serviceChargeCommission: String,
    val source: String,
    val spotCommission: String,
    val subordinateCustomerTotal: String,
    val subordinatePartnerTotal: String, // 直推人数
    val updateTime: String,
    val yesterdayAdd: String,
    val maxPerpetualRefundRate: String
):BaseEntity()
