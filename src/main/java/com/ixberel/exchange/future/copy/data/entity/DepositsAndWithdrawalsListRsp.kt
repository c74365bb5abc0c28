/*
 * One deposit or withdrawal entry, with an integer direction code and the quantity and time kept
 * as strings.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class DepositsAndWithdrawalsListRsp(
    val direction: Int,
    val quantity: String,
    val time: String
) : BaseEntity()
