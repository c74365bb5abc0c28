/*
 * Response holding three lists: recently traded pairs, total trade counts over time, and trading
 * volume statistics.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class StatisticalDateTradingVolumeRsp(
    val recentlyTraded: List<String>, // 最近交易对
    val totalTradeVolumeTimes: List<TotalTradeVolumeTime>, // 总交易笔数时间
    val tradingVolumes: List<TradingVolume> // 交易量统计
) : BaseEntity()
