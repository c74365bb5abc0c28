/*
 * Represents one coin's balances and mark price as a mutable row keyed by coin_type, for diffing
 * through DiffInterface.
 */
package com.ixberel.exchange.future.common.user.data.entity

import com.ixberel.exchange.common.appconfiginfo.DiffInterface
import java.io.Serializable

class SPOTDetail(
    var available: Double,
    var coin_type: String,
    var current_mark_price: Double,
    var freeze: Double,
    var verify_asset: String,
    var available_withdraw: Double,
    var total: Double
) : BaseOrder(), Serializable, DiffInterface {

    override val orderKey: String get() {
            return coin_type
    }

    override fun getUniqueKey(): String {
        return coin_type
    }


    /**
     * Keeps coin_type, so the key stays stable, and zeroes total, so isRemove then returns true.
     */
    fun clearData() {
        available = 0.0
        current_mark_price = 0.0
        freeze = 0.0
        verify_asset = "0"
        available_withdraw = 0.0
        total = 0.0
    }

    /**
     * For example, total 2.0 at mark price 30.0 gives 60.0.
     */
    fun getValue(): Double {
        return total * current_mark_price
    }

    override fun getContents(): Array<Any?> {
        // Reports the mark price as 0.0 when total is zero, so a price change alone on an empty
        // holding gives the same contents.
        return arrayOf(available, coin_type, if (total != 0.0) current_mark_price else 0.0, freeze, verify_asset, available_withdraw, total)
    }

    override fun isRemove(): Boolean {
        return total == 0.0
    }
}
