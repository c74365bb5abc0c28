/*
 * Builds, on each call, the two tab titles, open then close, from the given fragment's resources.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.R

internal class CopyPlaceOrderTeacherMTitles(private val fragment: CopyPlaceOrderTeacherFragment) : () -> ArrayList<String> {
    override fun invoke(): ArrayList<String> {
        return arrayListOf(
            fragment.resources.getString(R.string.place_order_open),
            fragment.resources.getString(R.string.place_order_close)
        )
    }
}
