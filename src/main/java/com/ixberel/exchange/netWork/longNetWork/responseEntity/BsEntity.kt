/*
 * Holds one order record as read-only properties; BsEntityRsp groups lists of these records in a
 * map under Long keys.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * Equality, hashCode and copy cover every property, so two records that differ only in version are
 * unequal; filled_amount and rpl are Strings, while amount and price are Doubles.
 */
data class BsEntity(
        val advanced: String,
        val amount: Double,
        val average_price: Double,
        val creation_timestamp: Long,
        val currency: String,
        val direction: String,
        val filled_amount: String,
        val instrument_name: String,
        val kind: String,
        val last_update_timestamp: Long,
        val mmp: Boolean,
        val order_id: String,
        val order_state: String,
        val order_type: String,
        val post_only: Boolean,
        val price: Double,
        val reduce_only: Boolean,
        val rpl: String,
        val show_name: String,
        val show_zero_rpl: Boolean,
        val source: String,
        val time_in_force: String,
        val version: Int,
        val last_deal_time: Long
) :BaseEntity()
