/*
 * Keeps a running coin amount and value for one coin type; add returns the same object so calls
 * can chain, and index comes from the coin type's first letter.
 */
package com.ixberel.exchange.future.common.user.data.entity

import com.ixberel.exchange.core.entity.BaseEntity
import com.ixberel.exchange.utils.CommonUtils
import java.math.BigDecimal

class OverViewCoinDetail(val coin_type: String) : BaseEntity() {
    var amount: Double = 0.0
    var value: Double = 0.0

    fun add(value: Double): OverViewCoinDetail {
        // Adds through BigDecimal and converts back to Double; amount starts at 0.0.
        amount = BigDecimal.valueOf(amount).add(BigDecimal(value)).toDouble()
        return this
    }

    fun addValue(value: Double) {
        this.value += value
    }

    val index:String
    get() = CommonUtils.getFirstLetter(coin_type)
}
