package com.ixberel.exchange.views.orderBookView

/** One order-book row: price and size (amount) of a level, with the running totals the views fill in. */
class OrderInnerBean(var price: Double, var size: Double) : com.ixberel.exchange.common.appconfiginfo.DiffInterface {
    override fun getUniqueKey(): String = price.toString()
    override fun getContents(): Array<Any?> = arrayOf(price, size, total, visibilityTotal)

    var amount: Double
        get() = size
        set(value) { size = value }

    /** Quote value of the level, price × size. */
    val turnover: Double get() = price * size
    /** Quote value kept per level; a merged bucket adds each raw level's own value to it. */
    var usdtValue: Double = price * size
    val quoteSize: Double get() = turnover

    /** Cumulative size up to this row, and its share base for the depth bar. */
    var total: Double
        get() = cumulativeAmount
        set(value) { cumulativeAmount = value }
    var totalUsdtValue: Double
        get() = cumulativeTurnover
        set(value) { cumulativeTurnover = value }
    val quoteTotal: Double get() = cumulativeTurnover
    var visibilityTotal: Double
        get() = maxCumulativeAmount
        set(value) { maxCumulativeAmount = value }

    var cumulativeAmount = 0.0
    var cumulativeTurnover = 0.0
    var maxCumulativeAmount = 0.0

    /** Adds a raw level that falls into this bucket: its size and its value at the raw price. */
    fun accumulate(addSize: Double, addValue: Double) {
        size += addSize
        usdtValue += addValue
    }
}
