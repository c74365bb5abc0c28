/*
 * Holds one coin's available and frozen amounts and mark price, derives total and value, and gives
 * a key and contents for diffing.
 */
package com.ixberel.exchange.future.common.user.data.entity

import com.ixberel.exchange.common.appconfiginfo.DiffInterface
import com.ixberel.exchange.core.entity.BaseEntity

class FundingDetail(val coin_type:String):BaseEntity(),DiffInterface {
    var available: Double = 0.0
    var freeze: Double = 0.0
    var current_mark_price: Double = 0.0
    /** Asset id; position assets carry "POSITION" in it. */
    var asset_gid: String? = null

    val total get() = available + freeze

    /**
     * Example: available 2, freeze 1 and price 10 give total 3 and value 30.
     */
    val value get() = total * current_mark_price

    fun clearData() {
        available = 0.0
        freeze = 0.0
    }

    override fun getUniqueKey(): String
        = coin_type

    /**
     * Price reads 0.0 when both amounts are zero, so price moves on empty balances don't change
     * the contents.
     */
    override fun getContents(): Array<Any?>
        = arrayOf(
            coin_type,
            freeze,
            available,
            if (freeze != 0.0 || available != 0.0) current_mark_price else 0.0
        )
}
