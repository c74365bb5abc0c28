/*
 * A GridLayoutManager whose two scroll checks both return false, so the list itself never scrolls
 * in either direction.
 */
package com.ixberel.exchange.future.earn.viewmodel

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class NonScrollingGridLayoutManager(
    context: Context,
    spanCount: Int
) : GridLayoutManager(context, spanCount) {
    override fun canScrollVertically(): Boolean = false
    override fun canScrollHorizontally(): Boolean = false
}
