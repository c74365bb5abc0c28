/*
 * Contract for order-line views: hit testing a touch, updating the activated and associated flags,
 * and reporting position, line type, data and direction.
 */
package com.ixberel.exchange.views.kLine.orderline

import android.view.MotionEvent

import com.ixberel.exchange.views.kLine.orderline.positionLine.PlaceOrderEntity

interface LineViewInterface {

    fun hitTest(ev: MotionEvent): Boolean

    fun updateStatus(activeted: Boolean, associated: Boolean)

    fun getLineX(): Float

    fun getDrawY(): Float

    fun getLineType(): LineType

    fun getData(): PlaceOrderEntity?

    fun getAssociatedStatus(): Boolean

    fun getDir(): Int
}
