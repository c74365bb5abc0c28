/*
 * Abstract base for order-line views that joins an Android View with LineViewInterface. Subclasses
 * must supply position, line type, data, direction and status. The release, setSize and resetState
 * hooks do nothing by default.
 */
package com.ixberel.exchange.views.kLine.orderline

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.ixberel.exchange.views.kLine.orderline.positionLine.PlaceOrderEntity

abstract class LineView constructor(
    context: Context, attrs: AttributeSet?,
    defStyleAttr: Int
) : View(context, attrs, defStyleAttr), LineViewInterface {

    /**
     * This getter is declared by this class and is not an override of LineViewInterface.
     */
    abstract fun getActivateStatus(): Boolean
    abstract override fun getAssociatedStatus(): Boolean
    abstract override fun getLineX(): Float
    abstract override fun getDrawY(): Float
    abstract override fun getLineType(): LineType
    abstract override fun getData(): PlaceOrderEntity?
    abstract override fun getDir(): Int

    open fun release() {

    }

    open fun setSize(symbol: String?) {

    }

    open fun resetState() {

    }
}
