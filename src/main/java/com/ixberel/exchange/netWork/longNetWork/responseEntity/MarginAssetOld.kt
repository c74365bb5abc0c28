/*
 * Carries one coin's margin account figures, with every amount kept as text rather than a number.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * Every parameter is a nullable String, so any figure may be absent and callers must parse and
 * null-check before doing arithmetic; as a data class, equals, hashCode and copy cover all
 * thirteen values.
 */
data class MarginAssetOld(val coin_type:String?,
                          val total: String?,
                          val available: String?,
                          val borrowed: String?,
                          val interest_owed: String?,
                          val freeze:String?,
                          val coin_leverage: String?,
                          val debt: String?,
                          val max_transfer:String?,
                          val current_mark_price: String?,
                          val net: String?,
                          val canborrow: String?,
                          val daily_interest_rate: String?) : BaseEntity()
