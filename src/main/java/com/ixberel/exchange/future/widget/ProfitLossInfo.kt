package com.ixberel.exchange.future.widget

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * 盈亏信息数据类
 */
data class ProfitLossInfo(
    var profitLossValue: String? = null,
    var isToday: Boolean?=false
): BaseEntity()
