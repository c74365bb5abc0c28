/*
 * Yields a fresh two-element list of zeros on each call.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

internal object DefaultHideSize : () -> ArrayList<Int> {
    override fun invoke(): ArrayList<Int> {
        return arrayListOf(0, 0)
    }

}
