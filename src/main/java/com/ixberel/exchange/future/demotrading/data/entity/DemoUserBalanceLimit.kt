/*
 * Carries one maximum margin balance, held as a string, in a BaseEntity data class.
 */
package com.ixberel.exchange.future.demotrading.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class DemoUserBalanceLimit(
    val sandboxMaxMarginBalance: String
) : BaseEntity()
