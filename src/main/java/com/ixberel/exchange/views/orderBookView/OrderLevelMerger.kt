/*
 * Merges one price level into the bucket map entry for its step index, for use with Map.compute;
 * both kinds run the same code.
 */
package com.ixberel.exchange.views.orderBookView

import com.ixberel.exchange.baseConfig.add2
import com.ixberel.exchange.utils.BigDecimalPool

/*
 * Adds a price level to an existing bucket, or creates the bucket from key and price.
 */
class OrderLevelMerger(
    private val key: String,
    private val price: Double,
    private val level: OrderInnerBean,
    private val kind: Int
) : Function2<String, OrderInnerBean?, OrderInnerBean> {

    /**
     * The map key p1 is not read; the bucket key comes from the constructor.
     */
    override fun invoke(p1: String, p2: OrderInnerBean?): OrderInnerBean {
        when (kind) {
            0 -> {
                if (p2 == null) {
                    // A new bucket is priced at key times price; DepthAggregationTask passes the
                    // step as price, so key "202" with step 0.5 gives 101.0.
                    val bean = OrderInnerBean(
                        BigDecimalPool.fromString(key).multiply(BigDecimalPool.fromDouble(price)).toDouble(),
                        level.amount
                    )
                    bean.cumulativeAmount = level.cumulativeAmount
                    bean.cumulativeTurnover = level.cumulativeTurnover
                    return bean
                }
                // An existing bucket is changed in place and returned, so compute keeps the same
                // object. With a first level of amount 2 and cumulative 2 and a second of amount 3
                // and cumulative 5, the bucket ends with amount 5 and cumulative 2 + 3 = 5.
                p2.amount = BigDecimalPool.fromDouble(p2.amount).add2(level.amount).toDouble()
                p2.cumulativeAmount = BigDecimalPool.fromDouble(p2.cumulativeAmount).add2(level.amount).toDouble()
                p2.cumulativeTurnover = BigDecimalPool.fromDouble(p2.cumulativeTurnover).add2(level.turnover).toDouble()
                return p2
            }
            else -> {
                if (p2 == null) {
                    val bean = OrderInnerBean(
                        BigDecimalPool.fromString(key).multiply(BigDecimalPool.fromDouble(price)).toDouble(),
                        level.amount
                    )
                    bean.cumulativeAmount = level.cumulativeAmount
                    bean.cumulativeTurnover = level.cumulativeTurnover
                    return bean
                }
                p2.amount = BigDecimalPool.fromDouble(p2.amount).add2(level.amount).toDouble()
                p2.cumulativeAmount = BigDecimalPool.fromDouble(p2.cumulativeAmount).add2(level.amount).toDouble()
                p2.cumulativeTurnover = BigDecimalPool.fromDouble(p2.cumulativeTurnover).add2(level.turnover).toDouble()
                return p2
            }
        }
    }
}
