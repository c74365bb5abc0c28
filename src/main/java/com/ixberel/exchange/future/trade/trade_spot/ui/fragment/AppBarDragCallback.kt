/*
 * Lets the app bar always be dragged by touch, because canDrag returns true whatever the layout's
 * state.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment

import com.google.android.material.appbar.AppBarLayout

class AppBarDragCallback : AppBarLayout.Behavior.DragCallback() {

    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
        return true
    }


}
