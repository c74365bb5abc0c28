/*
 * Response holding availableAmount as a string; its field is a mutable var.
 */
package com.ixberel.exchange.future.withdraw_deposit.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class ConvertAvaibleRsp(
    var availableAmount: String
) : BaseEntity()
