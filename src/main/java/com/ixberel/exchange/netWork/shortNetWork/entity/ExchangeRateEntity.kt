/*
 * Holds a rate's name, icon and sign; the mutable body fields start as false, zero or empty.
 */
package com.ixberel.exchange.netWork.shortNetWork.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class ExchangeRateEntity(
    val exchangeRateName: String,
    val icon: IconBean,
    val sign: String
) : BaseEntity() {
    var isSelected: Boolean = false

    /**
     * Body properties are left out of equals, so rates that differ only in price compare equal.
     */
    var timestamp: Long = 0L
    var baseCurrency: String = ""
    var legalCurrency: String = ""
    var price: String = ""
}
