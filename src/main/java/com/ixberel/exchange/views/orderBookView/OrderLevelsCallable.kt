/*
 * Builds the display list for one side of an order book response. It merges raw price levels into
 * buckets of the column's price step, then adds running totals. Side 0 takes the asks, rounds each
 * price up to its bucket and lists from low to high. Any other side takes the bids, rounds down
 * and lists from high to low. Work runs under a lock on the column view and returns an ArrayList
 * of OrderInnerBean, which is empty when the step is not positive.
 */
package com.ixberel.exchange.views.orderBookView

import android.util.Log
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOrderBookRsp
import com.ixberel.exchange.utils.BigDecimalPool
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.Callable

class OrderLevelsCallable(
    val view: OrderBookColumnView,
    val rsp: QryOrderBookRsp,
    val side: Int,
) : Callable<Any> {
    /**
     * Each branch yields the value of its synchronized block, which is the built list.
     */
    override fun call(): Any {
        // 0: 卖盘, 其他: 买盘
        return when (side) {
            0 -> {
                val asks = rsp.asks
                // The step is copied once, so the whole pass uses one value.
                val priceStep = view.priceStep
                synchronized(view) {
                    // A zero or negative step cannot form buckets, so an empty list is returned
                    // instead.
                    if (priceStep <= 0.0) {
                        Log.e("OrderBookDebug_Handle", "Invalid filter value for asks: $priceStep")
                        ArrayList<OrderInnerBean>()
                    } else {
                        val stepInverse = BigDecimal.ONE.divide(BigDecimalPool.fromDouble(priceStep), 10, RoundingMode.HALF_UP)
                        val merged = LinkedHashMap<String, OrderInnerBean>()
                        // Asks are walked from the lowest price up; rows with a non-positive price
                        // or size are dropped.
                        for ((price, size) in asks.entries.sortedBy { it.key }) {
                            if (price <= 0.0 || size <= 0.0) continue
                            val value = BigDecimalPool.fromDouble(price)
                                .multiply(BigDecimalPool.fromDouble(size)).toDouble()
                            // The bucket index is price divided by step, rounded up. With step
                            // 0.5, a price of 100.2 gives 200.4, key 201 and level price 100.5.
                            // Every ask above 100.0 up to 100.5 merges into that level.
                            val key = BigDecimalPool.fromDouble(price)
                                .divide(BigDecimalPool.fromDouble(priceStep), 10, RoundingMode.CEILING)
                                .setScale(0, RoundingMode.CEILING).toString()
                            // A repeated key folds this row's size and price-times-size value into
                            // the level already built for that bucket.
                            val existing = merged[key]
                            if (existing != null) {
                                existing.accumulate(size, value)
                                continue
                            }
                            // The level price is rebuilt as key times step; if that throws, the
                            // raw price is kept and the error logged.
                            val levelPrice = try {
                                BigDecimalPool.fromString(key).multiply(BigDecimalPool.fromDouble(priceStep)).toDouble()
                            } catch (e: Exception) {
                                LogUtil.error(
                                    "GrapeOrderBookVerticalView handleAskListWithAccurency Error dividing BigDecimal for ask price: $key / $stepInverse",
                                    e
                                )
                                price
                            }
                            merged[key] = OrderInnerBean(levelPrice, size)
                        }
                        // The list is re-sorted by level price ascending, so totals build outward
                        // from the lowest ask.
                        val list = ArrayList(merged.values.sortedBy { it.price })
                        var cumulativeSize = BigDecimal.ZERO
                        var cumulativeValue = BigDecimal.ZERO
                        // Running BigDecimal sums give each row its own size and value plus those
                        // of all cheaper levels, so sizes 1, 2 and 3 give totals 1, 3 and 6.
                        for (bean in list) {
                            cumulativeSize = cumulativeSize.add(BigDecimalPool.fromDouble(bean.size))
                            bean.total = cumulativeSize.toDouble()
                            cumulativeValue = cumulativeValue.add(BigDecimalPool.fromDouble(bean.usdtValue))
                            bean.totalUsdtValue = cumulativeValue.toDouble()
                        }
                        list
                    }
                }
            }
            else -> {
                val bids = rsp.bids
                val priceStep = view.priceStep
                synchronized(view) {
                    if (priceStep <= 0.0) {
                        Log.e("OrderBookDebug_Handle", "Invalid filter value for bids: $priceStep")
                        ArrayList<OrderInnerBean>()
                    } else {
                        val stepInverse = BigDecimal.ONE.divide(BigDecimalPool.fromDouble(priceStep), 10, RoundingMode.HALF_UP)
                        val merged = LinkedHashMap<String, OrderInnerBean>()
                        // Bids are walked from the highest price down, with the same filtering as
                        // asks.
                        for ((price, size) in bids.entries.sortedByDescending { it.key }) {
                            if (price <= 0.0 || size <= 0.0) continue
                            val value = BigDecimalPool.fromDouble(price)
                                .multiply(BigDecimalPool.fromDouble(size)).toDouble()
                            // Here the index is rounded down. Step 0.5 and price 100.2 give 200.4,
                            // key 200 and level price 100.0, so each bid merges into the level at
                            // or below it.
                            val key = BigDecimalPool.fromDouble(price)
                                .divide(BigDecimalPool.fromDouble(priceStep), 10, RoundingMode.FLOOR)
                                .setScale(0, RoundingMode.FLOOR).toString()
                            val existing = merged[key]
                            if (existing != null) {
                                existing.accumulate(size, value)
                                continue
                            }
                            val levelPrice = try {
                                BigDecimalPool.fromString(key).multiply(BigDecimalPool.fromDouble(priceStep)).toDouble()
                            } catch (e: Exception) {
                                LogUtil.error(
                                    "GrapeOrderBookVerticalView handleBidListWithAccurency Error dividing BigDecimal for bid price: $key / $stepInverse",
                                    e
                                )
                                price
                            }
                            merged[key] = OrderInnerBean(levelPrice, size)
                        }
                        // Sorted from the highest level down, so running totals start at the best
                        // bid and grow toward lower prices.
                        val list = ArrayList(merged.values.sortedByDescending { it.price })
                        var cumulativeSize = BigDecimal.ZERO
                        var cumulativeValue = BigDecimal.ZERO
                        for (bean in list) {
                            cumulativeSize = cumulativeSize.add(BigDecimalPool.fromDouble(bean.size))
                            bean.total = cumulativeSize.toDouble()
                            cumulativeValue = cumulativeValue.add(BigDecimalPool.fromDouble(bean.usdtValue))
                            bean.totalUsdtValue = cumulativeValue.toDouble()
                        }
                        list
                    }
                }
            }
        }
    }
}
