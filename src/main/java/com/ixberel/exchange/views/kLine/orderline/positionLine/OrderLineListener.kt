/*
 * Callbacks for an order line: moves, drag end, clicks, tag and added-state changes, stop-loss and
 * take-profit changes, and removal, mostly carrying a PlaceOrderEntity.
 */
package com.ixberel.exchange.views.kLine.orderline.positionLine

/**
 * <pre>
 *      desc   : 订单线接口
 * </pre>
 */
interface OrderLineListener {

    fun onLineMoved(present: Boolean, entity: PlaceOrderEntity?)

    fun onLineTagChanged(viewTag: String?, present: Boolean)

    fun onLineClicked(entity: PlaceOrderEntity)


    fun onLineDragEnded(present: Boolean, entity: PlaceOrderEntity?)

    fun onLineAddedChanged(entryKey: Boolean)


    fun onStopLossChanged(present: Boolean, entity: PlaceOrderEntity?)

    fun onTakeProfitChanged(present: Boolean, entity: PlaceOrderEntity?)

    fun onLineRemoved()
}
