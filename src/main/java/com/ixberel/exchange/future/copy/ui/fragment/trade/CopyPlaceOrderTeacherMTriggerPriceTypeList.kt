/*
 * Gives, on each call, the two trigger price labels, last price then mark price, through the
 * fragment's context, so it must be attached.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.R

internal class CopyPlaceOrderTeacherMTriggerPriceTypeList(private val fragment: CopyPlaceOrderTeacherFragment) : () -> ArrayList<String> {
    override fun invoke(): ArrayList<String> {
        return arrayListOf(
            fragment.requireContext().getString(R.string.market_last_price),
            fragment.requireContext().getString(R.string.market_mark_price)
        )
    }
}
