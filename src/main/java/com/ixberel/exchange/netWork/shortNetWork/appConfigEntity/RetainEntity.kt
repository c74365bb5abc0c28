/*
 * Holds three strings, each falling back to its default when the constructor omits that argument.
 */
package com.ixberel.exchange.netWork.shortNetWork.appConfigEntity

import com.ixberel.exchange.core.entity.BaseEntity

class RetainEntity(
    val ko: String = "50",
    val other: String = "$3000",
    val kycKo: String = "50 USDT"
): BaseEntity()
