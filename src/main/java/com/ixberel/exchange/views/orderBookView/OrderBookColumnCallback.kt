/*
 * Routes the column view's events by kind: a last-price click, a close click, finished list data,
 * a load error and a fresh order book snapshot.
 */
package com.ixberel.exchange.views.orderBookView

import android.widget.ImageView
import android.widget.TextView
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOrderBookRsp
import com.ixberel.exchange.utils.BigDecimalPool
import java.util.concurrent.ConcurrentHashMap

/*
 * Click and data callbacks of OrderBookColumnView; kind selects which one runs.
 */
class OrderBookColumnCallback(
    private val column: OrderBookColumnView,
    private val kind: Int
) : Function1<Any, Any> {

    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                val view = p1 as TextView
                // Last price
                column.lastMarketData?.let {
                    val priceStr = it.last_price
                    // BigDecimal.toPlainString never uses exponent notation, so small prices are
                    // passed on as plain digits.
                    column.viewCallBack?.onPriceClick(BigDecimalPool.fromDouble(priceStr).toPlainString())
                }
            }
            1 -> {
                val it = p1 as ImageView
                // The close request goes out only while an instrument is set.
                if (column.currentInstrument != null) {
                    column.viewCallBack?.onCloseRequested()
                }
            }
            2 -> {
                column.applyListData(p1 as Pair<ArrayList<OrderInnerBean>, ArrayList<OrderInnerBean>>)
            }
            3 -> {
                val it = p1 as Throwable
                // On an error only the loading state is ended; no data is applied.
                column.notifyDataFinishLoading()
            }
            else -> {
                val it = p1 as QryOrderBookRsp
                // The bids and asks are copied into new maps so later changes to the incoming maps
                // do not reach the column's copy.
                val copied = QryOrderBookRsp(it.key).apply {
                    this.bids = ConcurrentHashMap<Double, Double>().apply { putAll(it.bids) }
                    this.asks = ConcurrentHashMap<Double, Double>().apply { putAll(it.asks) }
                    this.version = it.version
                    this.timestamp = it.timestamp
                }
                column.updateListData(copied)
                column.notifyDataFinishLoading()
            }
        }
        // Function1<Any, Any> needs a value, so every kind returns Unit.
        return Unit
    }
}
