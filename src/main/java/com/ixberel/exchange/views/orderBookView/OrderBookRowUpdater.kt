/*
 * Handles the row view's events by kind. Clicks on the amount label or icon toggle the amount
 * mode, and an incoming order book is copied and passed to the row. Finished bid or ask rows are
 * cut to depthCount, padded, given one shared maximum cumulative amount and pushed to their
 * adapters.
 */
package com.ixberel.exchange.views.orderBookView

import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOrderBookRsp
import com.ixberel.exchange.utils.OrderBookDiffCallBack
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import java.util.concurrent.ConcurrentHashMap

/*
 * Click and data callbacks of OrderBookRowView; kind selects which one runs.
 */
class OrderBookRowUpdater(
    private val row: OrderBookRowView,
    private val kind: Int
) : Function1<Any, Any> {

    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                val it = p1 as CustomTextView
                row.toggleAmountMode()
            }
            1 -> {
                val it = p1 as ImageView
                row.toggleAmountMode()
            }
            2 -> {
                val it = p1 as QryOrderBookRsp
                // The bids and asks go into new maps so later changes to the incoming maps do not
                // reach the row's copy.
                val copied = QryOrderBookRsp(it.key).apply {
                    this.bids = ConcurrentHashMap<Double, Double>().apply { putAll(it.bids) }
                    this.asks = ConcurrentHashMap<Double, Double>().apply { putAll(it.asks) }
                    this.version = it.version
                    this.timestamp = it.timestamp
                }
                row.updateOrderBook(copied)
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val dataList = p1 as ArrayList<OrderInnerBean>
                row.pendingList.clear()

                val capacity = row.depthCount
                // Keeps at most depthCount rows from the front: 8 rows with depthCount 5 give
                // indices 0 to 4, and an empty list gives none.
                var idx = dataList.size - 1
                val limit = capacity - 1
                if (idx > limit) idx = limit
                for (i in 0..idx) {
                    row.pendingList.add(dataList[i])
                }

                // Padding fills the list up to depthCount with the shared row.emptyBean.
                val paddingCount = capacity - row.pendingList.size
                for (i in 0 until paddingCount) {
                    row.pendingList.add(row.emptyBean)
                }

                if (row.pendingList.isNotEmpty() && paddingCount != row.pendingList.size) {
                    // The reference is the cumulative amount of the last real row: with depthCount
                    // 5 and 3 rows, paddingCount is 2 and the index is 5 - 2 - 1 = 2. Each row,
                    // padding included, gets it.
                    val cumulativeRef = if (paddingCount == 0) {
                        row.pendingList.last().cumulativeAmount
                    } else if (capacity != paddingCount) {
                        row.pendingList[capacity - paddingCount - 1].cumulativeAmount
                    } else {
                        0.0
                    }

                    for (item in row.pendingList) {
                        item.maxCumulativeAmount = cumulativeRef
                    }
                }

                // A change in length resets the adapter. An equal length goes through DiffUtil,
                // which must run before bidList is overwritten because the callback compares its
                // old contents with pendingList.
                if (row.pendingList.size != row.bidList.size) {
                    row.bidList.clear()
                    row.bidList.addAll(row.pendingList)
                    row.bidAdapter.setList(row.bidList)
                    row.bidAdapter.notifyDataSetChanged()
                } else {
                    val diffResult = DiffUtil.calculateDiff(OrderBookDiffCallBack(row.bidList, row.pendingList), false)
                    row.bidList.clear()
                    row.bidList.addAll(row.pendingList)
                    row.bidAdapter.setDiffNewData(diffResult, row.pendingList)
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val dataList = p1 as ArrayList<OrderInnerBean>
                row.askItems.clear()

                val capacity = row.depthCount
                // Reads from the end of the descending list, so the lowest ask comes first: prices
                // 103, 102, 101 with depthCount 2 give 101 then 102.
                var idx = dataList.size
                if (idx > capacity) idx = capacity
                for (i in 1..idx) {
                    row.askItems.add(dataList[dataList.size - i])
                }

                val paddingCount = capacity - row.askItems.size
                for (i in 0 until paddingCount) {
                    row.askItems.add(row.emptyBean)
                }

                // Skipped when every row is padding; otherwise the reference is the cumulative
                // amount of the last real ask.
                if (row.askItems.isNotEmpty() && paddingCount != row.askItems.size) {
                    val cumulativeRef = if (paddingCount == 0) {
                        row.askItems.last().cumulativeAmount
                    } else {
                        row.askItems[row.depthCount - paddingCount - 1].cumulativeAmount
                    }

                    for (item in row.askItems) {
                        item.maxCumulativeAmount = cumulativeRef
                    }
                }

                if (row.askItems.size != row.askList.size) {
                    row.askList.clear()
                    row.askList.addAll(row.askItems)
                    row.askAdapter.setList(row.askList)
                    row.askAdapter.notifyDataSetChanged()
                } else {
                    // As with bids, the diff is computed before askList is overwritten so the
                    // callback still sees the old rows.
                    val diffResult = DiffUtil.calculateDiff(OrderBookDiffCallBack(row.askList, row.askItems), false)
                    row.askList.clear()
                    row.askList.addAll(row.askItems)
                    row.askAdapter.setDiffNewData(diffResult, row.askItems)
                }
            }
        }
        return Unit
    }
}
