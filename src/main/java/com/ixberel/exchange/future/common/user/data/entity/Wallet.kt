/*
 * Holds FundingDetail rows plus mutable coupon and total values.
 */
package com.ixberel.exchange.future.common.user.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class Wallet(val details: List<FundingDetail>) : BaseEntity() {
    /**
     * Body properties are left out of data class equality and copy.
     */
    var coupon: Double = 0.0
    var total: Double = 0.0
}
