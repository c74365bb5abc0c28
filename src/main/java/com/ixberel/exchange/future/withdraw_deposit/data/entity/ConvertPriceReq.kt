/*
 * Carries the from and to strings of a price-conversion request; as a data class, it compares and
 * copies by those two values.
 */
package com.ixberel.exchange.future.withdraw_deposit.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class ConvertPriceReq(val from: String, val to: String): BaseEntity()
