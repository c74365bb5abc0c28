package com.ixberel.exchange.future.market.ui.fragment

import androidx.recyclerview.widget.RecyclerView

/**
 * State of one press on a favourites row: the row pressed, whether the press became a long press,
 * and whether that long press started drag mode.
 */
class FavoriteListPageLongPressState(var pressedHolder: RecyclerView.ViewHolder? = null) {
    var longPressed = false
    var dragMode = false
}
