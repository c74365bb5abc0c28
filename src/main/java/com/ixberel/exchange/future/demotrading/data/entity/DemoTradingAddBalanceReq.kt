/*
 * Carries one amount, held as a string, in a BaseEntity data class.
 */
package com.ixberel.exchange.future.demotrading.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class DemoTradingAddBalanceReq(
    val amount: String
) : BaseEntity()
