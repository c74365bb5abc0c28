/*
 * Request carrying a single, non-null wallet type string.
 */
package com.ixberel.exchange.future.withdraw_deposit.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class ConvertSupportListReq(
    val walletType:String
) : BaseEntity()
