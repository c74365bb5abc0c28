/*
 * Appends the leverage (second component) of each PerpetualleveragePositionRsp to the caller's
 * list, keeping items in order; any other item type throws ClassCastException.
 */
package com.ixberel.exchange.future.demotrading.ui.widget

import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpetualleveragePositionRsp
import java.util.function.Consumer

class PositionLeverageCollector(private val values: ArrayList<Double>) : Consumer<Any> {
    override fun accept(item: Any) {
        val (_, leverage) = item as PerpetualleveragePositionRsp
        values.add(leverage)

    }
}
