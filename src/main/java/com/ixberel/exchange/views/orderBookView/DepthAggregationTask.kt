/*
 * Turns one book side, a map from price to amount, into rows grouped by the row view's price step.
 * call first orders the levels from the best price outward and gives each one running totals of
 * amount and turnover. It then folds them into the row's bidLevelMap or askLevelMap through
 * OrderLevelMerger, keyed by the step index. Those maps belong to the row and are cleared on every
 * call, so each result holds only the levels passed in.
 */
package com.ixberel.exchange.views.orderBookView

import com.ixberel.exchange.baseConfig.add2
import com.ixberel.exchange.baseConfig.multiply2
import com.ixberel.exchange.utils.BigDecimalPool
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap

/*
 * Groups the price levels of one book side into buckets of the row's price step,
 * with running totals of amount and turnover; kind 0 handles bids, otherwise asks.
 */
class DepthAggregationTask(
    private val row: OrderBookRowView,
    private val levels: ConcurrentHashMap<Double, Double>,
    private val kind: Int
) : Callable<ArrayList<OrderInnerBean>> {

    /**
     * Returns one bean per price bucket, highest price first; the row view reverses the asks.
     */
    override fun call(): ArrayList<OrderInnerBean> {
        val step = row.priceStep
        when (kind) {
            0 -> {
                // Locking on the row keeps two tasks from clearing and refilling its level maps at
                // the same time.
                synchronized(row) {
                    val stepBd = BigDecimalPool.fromDouble(step)
                    BigDecimal.ONE.divide(stepBd, 10, RoundingMode.HALF_UP)
                    row.bidLevelMap.clear()

                    var cumulative = BigDecimal.ZERO
                    var cumulativeUsdt = BigDecimal.ZERO

                    // Best bid first, so the running totals grow from the highest price down; an
                    // empty map gives an empty result.
                    val sorted = levels.toSortedMap(compareByDescending<Double> { it })
                    val tempList = ArrayList<OrderInnerBean>(sorted.size)

                    for ((price, amount) in sorted) {
                        val bd = OrderInnerBean(price, amount)
                        cumulative = cumulative.add2(amount)
                        cumulativeUsdt = cumulativeUsdt.add2(bd.turnover)
                        bd.cumulativeAmount = cumulative.toDouble()
                        bd.cumulativeTurnover = cumulativeUsdt.toDouble()
                        tempList.add(bd)
                    }

                    for (item in tempList) {
                        val priceBd = BigDecimalPool.fromDouble(item.price)
                        val stepBd = BigDecimalPool.fromDouble(step)
                        // Bids round down: with step 0.5 and price 101.3 the quotient 202.6 gives
                        // key "202", a bucket at 101.0. A step of zero makes divide throw
                        // ArithmeticException.
                        val groupKey = priceBd.divide(stepBd, 10, RoundingMode.FLOOR)
                            .setScale(0, RoundingMode.FLOOR).toString()

                        // Levels of one bucket arrive one after another, so the bucket's running
                        // totals end at those of its last level.
                        row.bidLevelMap.compute(groupKey,
                            OrderLevelMerger(groupKey, step, item, 0)::invoke)
                    }

                    // Keys are compared as numbers, not as strings, so "99" sorts below "100".
                    return ArrayList(row.bidLevelMap.toSortedMap(compareByDescending<String> { it.toBigDecimal() }).values)
                }
            }
            else -> {
                synchronized(row) {
                    row.askLevelMap.clear()
                    val stepBd = BigDecimalPool.fromDouble(step)

                    var cumulative = BigDecimal.ZERO
                    var cumulativeUsdt = BigDecimal.ZERO

                    // Best ask first, so the running totals grow from the lowest price up.
                    val sorted = levels.toSortedMap(compareBy<Double> { it })
                    val tempList = ArrayList<OrderInnerBean>(sorted.size)

                    for ((price, amount) in sorted) {
                        val bd = OrderInnerBean(price, amount)
                        cumulative = cumulative.add2(amount)
                        cumulativeUsdt = cumulativeUsdt.add2(bd.turnover)
                        bd.cumulativeAmount = cumulative.toDouble()
                        bd.cumulativeTurnover = cumulativeUsdt.toDouble()
                        tempList.add(bd)
                    }

                    for (item in tempList) {
                        // Asks round up. With step 0.5 and price 101.3, the quotient is 202.6, the
                        // key is "203" and the bucket price is 101.5.
                        val groupKey = BigDecimalPool.fromDouble(item.price).divide(stepBd, 10, RoundingMode.CEILING)
                            .setScale(0, RoundingMode.CEILING).toString()

                        row.askLevelMap.compute(groupKey,
                            OrderLevelMerger(groupKey, step, item, 1)::invoke)
                    }

                    return ArrayList(row.askLevelMap.toSortedMap(compareByDescending<String> { it.toBigDecimal() }).values)
                }
            }
        }
    }
}
