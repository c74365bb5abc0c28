/*
 * Gives, on each call, the two order type labels, limit then market, through the fragment's
 * context, so it must be attached.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.R

internal class CopyPlaceOrderTeacherMTypeList(private val fragment: CopyPlaceOrderTeacherFragment) : () -> ArrayList<String> {
    override fun invoke(): ArrayList<String> {
        return arrayListOf(
            fragment.requireContext().getString(R.string.ordertype_limit),
            fragment.requireContext().getString(R.string.ordertype_market)
        )
    }
}
