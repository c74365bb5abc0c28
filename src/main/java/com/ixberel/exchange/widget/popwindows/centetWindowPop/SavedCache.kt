package com.ixberel.exchange.widget.popwindows.centetWindowPop

/** Storage keys for the order confirm dialogs' "don't remind me" boxes. */
object SavedCache {
    const val MAKE_BILATERAL_ORDER_TIP = "make_bilateral_order_tip"
}
