/*
 * Answers the base diff callback's three questions for order-book rows. Every pair of positions
 * counts as the same item with changed contents, so each row gets a change payload. The payload is
 * a Bundle holding the six numeric fields of the new row under fixed keys.
 */
package com.ixberel.exchange.utils

import android.os.Bundle
import com.ixberel.exchange.views.orderBookView.OrderInnerBean

class OrderBookDiffCallBack(oldData1: ArrayList<OrderInnerBean>, newData1: ArrayList<OrderInnerBean>) :
    MyDiffCallBack<OrderInnerBean>(oldData1, newData1) {
    val newList = newData1

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return true
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return false
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        // newItemPosition indexes newData1, so a position outside that list throws.
        val newBean = newList[newItemPosition]
        val bundle = Bundle()
        bundle.putDouble("price", newBean.price)
        bundle.putDouble("size", newBean.size)
        bundle.putDouble("total", newBean.total)
        bundle.putDouble(
            "visibilityTotal",
            newBean.visibilityTotal
        )
        bundle.putDouble("usdtValue", newBean.usdtValue)
        bundle.putDouble(
            "totalUsdtValue",
            newBean.totalUsdtValue
        )
        return bundle
    }
}
