package com.ixberel.exchange.views.recycleutil

/** Marks a list adapter whose rows can be reordered by dragging (DragTouchHelperCallback). */
interface ItemTouchHelperAdapter {
    /** A dragged row moved from one position to another; adapters that keep order move their data here. */
    fun onItemMove(fromPosition: Int, toPosition: Int) {}
}
