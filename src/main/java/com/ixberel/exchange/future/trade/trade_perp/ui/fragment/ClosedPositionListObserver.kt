/*
 * Adapts a PerpClosedListCallback into an androidx Observer of nullable Boolean, so each emitted
 * value, null included, goes to the callback unchanged.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ClosedPositionListObserver(private val callback: PerpClosedListCallback): Observer<Boolean?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return callback
    }

    // Two adapters are equal when they wrap the same callback
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) callback == other.getFunctionDelegate() else false
    }

    /**
     * The hash comes from the wrapped callback, matching equals, so adapters over one callback
     * hash alike.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Boolean?) {
        callback.invoke(value)
    }
}
