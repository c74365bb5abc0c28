/*
 * Sets the fragment's mTradeTPSLEntity to null before making an OpenLong order, so no earlier
 * value carries over.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.baseConfig.MakeOrderViewType

internal class CopyPlaceOrderTeacherOpenLongAction(private val fragment: CopyPlaceOrderTeacherFragment) : () -> Unit {
    override fun invoke() {
        fragment.mTradeTPSLEntity = null
        fragment.makeOrder(MakeOrderViewType.OpenLong)
    }
}
