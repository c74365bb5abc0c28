/*
 * Builds an AppBarLayout drag callback whose canDrag always returns true, so touch drags on the
 * app bar are never refused.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.google.android.material.appbar.AppBarLayout

fun AppBarDragCallback() : AppBarLayout.Behavior.DragCallback{
    return object : AppBarLayout.Behavior.DragCallback() {
        override fun canDrag(appBarLayout: AppBarLayout): Boolean {
            return true
        }
    }
}
