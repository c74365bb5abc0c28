/*
 * Holds one trader's profile, follower counts and weekly and all-time trading results as a data
 * class extending BaseEntity. Counts are Ints, while ratios, returns, profits and the register
 * time stay Strings.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * All 24 properties are non-null constructor vals, so equals, hashCode and copy cover every one of
 * them.
 */
data class TraderInfo(
    val biography: String,
    val current_follower_count: Int,
    val current_user_status: Int,
    val distribute_ratio: String,
    val follow_enable: Boolean,
    val instruments: List<InstrumentShow>,
    val maximum_follower_count: Int,
    val nickname: String,
    val position_show_enable: Boolean,
    val register_time: String,
    val show_enable: Boolean,
    val status: Int,
    val total_follower_count: Int,
    val total_loss_trade_count: Int,
    val total_roe: String,
    val total_rpl: String,
    val total_trade_count: Int,
    val total_win_trade_count: Int,
    val uid: String,
    val week_follower_count: Int,
    val week_roe: String,
    val week_rpl: String,
    val week_trade_count: Int,
    val week_win_rate: String
):BaseEntity()
